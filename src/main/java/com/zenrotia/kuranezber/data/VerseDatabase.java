package com.zenrotia.kuranezber.data;

import android.content.Context;

/** Selected verses and hadiths, numbered from 1, each with its source. */
public class VerseDatabase extends AppDatabase {

    public VerseDatabase(Context context) {
        super(context);
    }

    /**
     * Throws when no verse has this id.
     */
    public String getVerseText(int index) {
        return queryText("SELECT metin FROM ayetler WHERE id = ?", index);
    }

    /**
     * Reads the kaynak column, the same text the verse's source line shows.
     */
    public String getVerseTranslation(int index) {
        return queryText("SELECT kaynak FROM ayetler WHERE id = ?", index);
    }

    /**
     * The number of rows, which matches the highest id only when ids run without gaps.
     */
    public int getVerseCount() {
        return queryNumber("SELECT COUNT(*) FROM ayetler");
    }

    public String getHadithText(int index) {
        return queryText("SELECT metin FROM hadisler WHERE id = ?", index);
    }

    public String getHadithTranslation(int index) {
        return queryText("SELECT kaynak FROM hadisler WHERE id = ?", index);
    }

    public int getHadithCount() {
        return queryNumber("SELECT COUNT(*) FROM hadisler");
    }
}
