/*
 * Opens the app's SQLite database file and, when the file is first created, builds the feeds and
 * entries tables that the content provider reads and writes.
 */
package com.calmerix.gongon.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "gongon.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Groups and feeds share this table: isgroup marks a group, a feed's groupid holds its
        // group's _id, and isactive stores 1 or 0.
        db.execSQL("CREATE TABLE feeds (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, name TEXT, isgroup INTEGER, icon BLOB, lastupdate INTEGER, error TEXT, groupid INTEGER, isactive INTEGER)");
        // feedid holds the owning feeds row _id; isread is 1 for a read entry and null in the test
        // data otherwise.
        db.execSQL("CREATE TABLE entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, feedid INTEGER, title TEXT, abstract TEXT, link TEXT, date INTEGER, isread INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
