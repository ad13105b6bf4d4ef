package com.zenrotia.kuranezber.data;

import android.content.Context;

/** The six reciters, numbered from 1, with the name of each one's audio file (without .mp3). */
public class ReciterDatabase extends AppDatabase {

    public ReciterDatabase(Context context) {
        super(context);
    }

    /**
     * Throws when no reciter has this index.
     */
    public String getReciterAudioPath(int index) {
        return queryText("SELECT ses_dosyasi FROM kariler WHERE id = ?", index);
    }

    public String getReciterName(int index) {
        return queryText("SELECT isim FROM kariler WHERE id = ?", index);
    }
}
