package com.zenrotia.kuranezber.data;

import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;

/** The surahs of each grade with their Arabic text, meal, tefsir and audio name. */
public class SurahDatabase extends AppDatabase {
    /**
     * Order matters: cursor column i is stored under FIELDS[i].
     */
    private static final String[] FIELDS = {"sure_ismi", "arapca", "meal", "tefsir", "sesi"};

    public SurahDatabase(Context context) {
        super(context);
    }

    /** Columns id, sure_ismi of the grade's surahs. */
    public Cursor getSurahsByClass(int grade) {
        // The caller must close the cursor; the grade is bound as text.
        return getDatabase().rawQuery("SELECT id, sure_ismi FROM sureler WHERE sinif = ? ORDER BY id",
                new String[]{String.valueOf(grade)});
    }

    /** The surah's sure_ismi, arapca, meal, tefsir and sesi; empty when there is no such surah. */
    public HashMap<String, String> getSurahById(int id) {
        HashMap<String, String> surah = new HashMap<String, String>();
        // If several rows had the id, only the first would be read.
        Cursor cursor = getDatabase().query("sureler", FIELDS, "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        if (cursor.moveToFirst()) {
            for (int i = 0; i < FIELDS.length; i++) {
                surah.put(FIELDS[i], cursor.getString(i));
            }
        }
        cursor.close();
        return surah;
    }
}
