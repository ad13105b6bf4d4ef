package com.zenrotia.kuranezber.data;

import android.content.Context;
import android.database.Cursor;

/** Verse-by-verse audio: each row names a verse's audio file and its Arabic text. */
public class VerseAudioDatabase extends AppDatabase {

    public VerseAudioDatabase(Context context) {
        super(context);
    }

    /** Columns ses_id, sure_ismi, ses_dosyasi, ayet_numarasi, arapca, in verse order. */
    public Cursor getVersesBySurahName(String surahName) {
        // The caller must close the cursor; the name must match sure_ismi exactly.
        return getDatabase().rawQuery("SELECT ses_id, sure_ismi, ses_dosyasi, ayet_numarasi, arapca FROM ayet_sesleri"
                + " WHERE sure_ismi = ? ORDER BY ayet_numarasi", new String[]{surahName});
    }
}
