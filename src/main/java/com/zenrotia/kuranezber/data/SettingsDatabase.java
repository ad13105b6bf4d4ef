package com.zenrotia.kuranezber.data;

import android.content.ContentValues;
import android.content.Context;

/** The text sizes of the reading screen, kept across restarts. */
public class SettingsDatabase extends AppDatabase {

    public SettingsDatabase(Context context) {
        super(context);
    }

    public int getArabicTextSize() {
        return getSize("arapca");
    }

    public void setArabicTextSize(int size) {
        setSize("arapca", size);
    }

    public int getMealTextSize() {
        return getSize("meal");
    }

    public void setMealTextSize(int size) {
        setSize("meal", size);
    }

    public int getTafsirTextSize() {
        return getSize("tefsir");
    }

    public void setTafsirTextSize(int size) {
        setSize("tefsir", size);
    }

    /**
     * Keys are arapca, meal and tefsir; a key without a row throws.
     */
    private int getSize(String key) {
        return queryNumber("SELECT deger FROM ayarlar WHERE anahtar = ?", key);
    }

    /**
     * Only changes an existing row; for a key with no row nothing is written and no error is
     * raised.
     */
    private void setSize(String key, int size) {
        ContentValues values = new ContentValues();
        values.put("deger", size);
        getDatabase().update("ayarlar", values, "anahtar = ?", new String[]{key});
    }
}
