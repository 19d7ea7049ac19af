/*
 * Opens the app's SQLite file and creates its single ip table on first use; each row carries an
 * auto-numbered id plus the ip, main domain and login address text.
 */
package com.obdara.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own SQLite database; it holds the ip table.
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static final String NAME = "app.db";
    /**
     * Raising it makes SQLiteOpenHelper call onUpgrade on existing files.
     */
    private static final int VERSION = 1;

    public AppDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ip (id INTEGER PRIMARY KEY AUTOINCREMENT, ip TEXT,"
                + " main_domain TEXT, login_address TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
