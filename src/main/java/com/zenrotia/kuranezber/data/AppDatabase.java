package com.zenrotia.kuranezber.data;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's one database, shared by the helpers of this package. createDatabase makes it from the
 * script assets/kuranezber.sql on first start and leaves an existing one as it is, so stored
 * settings persist. A helper opens it on its first query when openDatabase was not called.
 */
public class AppDatabase {
    private static final String DATABASE_NAME = "kuranezber.db";
    private static final String SCRIPT = "kuranezber.sql";

    protected final Context context;
    private SQLiteDatabase database;

    public AppDatabase(Context context) {
        // The application context is kept so that a helper held longer than a screen does not keep
        // that screen alive.
        this.context = context.getApplicationContext();
    }

    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        // An existing file is never rebuilt, so a changed script reaches only installs without the
        // database.
        if (file.exists()) {
            return;
        }
        String script = readScript();
        // On first start the databases folder may not exist, and the file cannot be created
        // without it.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            // All statements commit together or, on a failing one, none does.
            db.beginTransaction();
            // Statements are split on ";" followed by a newline, so each must end its line with
            // ";". A ";" inside a line stays within its statement, and blank pieces are skipped.
            for (String statement : script.split(";\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    private String readScript() throws IOException {
        InputStream in = context.getAssets().open(SCRIPT);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The script is read whole and decoded as UTF-8, so Turkish and Arabic text keep their
            // characters.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Fails when the file is missing, that is, when createDatabase has not run.
     */
    public void openDatabase() throws SQLException {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Opens lazily on the first query, so a helper works without an explicit openDatabase call.
     */
    protected SQLiteDatabase getDatabase() {
        if (database == null) {
            openDatabase();
        }
        return database;
    }

    /** The first column of the first row that the query finds, as text. */
    protected String queryText(String sql, Object... arguments) {
        // A query that finds no row throws instead of returning null.
        return DatabaseUtils.stringForQuery(getDatabase(), sql, asStrings(arguments));
    }

    /** The first column of the first row that the query finds, as a number. */
    protected int queryNumber(String sql, Object... arguments) {
        // The long result is narrowed to int.
        return (int) DatabaseUtils.longForQuery(getDatabase(), sql, asStrings(arguments));
    }

    /**
     * Every argument is bound as text: an int 5 becomes "5" and null becomes "null".
     */
    private static String[] asStrings(Object[] arguments) {
        String[] values = new String[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            values[i] = String.valueOf(arguments[i]);
        }
        return values;
    }

    /**
     * Can be called twice; a later query reopens the database through getDatabase.
     */
    public void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
