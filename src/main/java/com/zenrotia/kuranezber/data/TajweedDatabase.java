package com.zenrotia.kuranezber.data;

import android.content.Context;

/** The texts of the twenty tajweed topics, numbered 1 to 20. */
public class TajweedDatabase extends AppDatabase {

    public TajweedDatabase(Context context) {
        super(context);
    }

    /**
     * Throws for a number with no row.
     */
    public String getTajweedText(int number) {
        return queryText("SELECT metin FROM tecvit WHERE id = ?", number);
    }
}
