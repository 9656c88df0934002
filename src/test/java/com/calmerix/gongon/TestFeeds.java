/*
 * Test helpers that insert feed and entry rows straight into the app database through
 * DatabaseHelper, bypassing the provider. Tests then read those rows back through the provider,
 * the widget or the UI. write() builds one fixed data set that several tests rely on; feed() and
 * entry() insert single rows.
 */
package com.calmerix.gongon;

import android.database.sqlite.SQLiteDatabase;

import com.calmerix.gongon.provider.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

/**
 * Writes test input through the provider's own database helper.
 */
public class TestFeeds {

    /**
     * The same columns in the same order as SampleActivity's projection, so MainUtil sees the same
     * cursor in tests.
     */
    public static final String[] FEED_PROJECTION = {"_id", "url", "name", "isgroup", "icon"};

    public static SQLiteDatabase db() {
        // Opens the same database file name the provider uses, so rows written here are seen
        // there.
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /**
     * Groups 1 World (feeds 3 BBC, 4 without a name) and 2 Tech (feed 5 Wired), and feed 6 outside
     * any group. Unread entries: BBC 1, feed 4 none, Wired 2, feed 6 1.
     */
    public static SQLiteDatabase write() {
        SQLiteDatabase db = db();
        // Group rows have isgroup 1 and no groupid.
        feed(db, 1, "http://world", "World", 1, null, 1);
        feed(db, 2, "http://tech", "Tech", 1, null, 1);
        feed(db, 3, "http://bbc", "BBC", 0, 1L, 1);
        // A null name and isactive 0; MainUtilTest expects the url as its title and the channel
        // unchecked.
        feed(db, 4, "http://cnn", null, 0, 1L, 0);
        feed(db, 5, "http://wired", "Wired", 0, 2L, 1);
        feed(db, 6, "http://loose", "Loose", 0, null, 1);
        // Entry ids run 1 to 6 in this insert order. By date, newest first, the order is wired a
        // 20, bbc new 10, cnn read 7, bbc old 5, loose 3, wired b 1. A null isRead counts as
        // unread.
        entry(db, 3, "bbc new", 10, null);
        entry(db, 3, "bbc old", 5, 1);
        entry(db, 4, "cnn read", 7, 1);
        entry(db, 5, "wired a", 20, null);
        entry(db, 5, "wired b", 1, null);
        entry(db, 6, "loose", 3, null);
        return db;
    }

    /**
     * groupId is a Long so null can be bound for groups and for ungrouped feeds.
     */
    public static void feed(SQLiteDatabase db, long id, String url, String name, int isGroup, Long groupId, int isActive) {
        db.execSQL("INSERT INTO feeds (_id, url, name, isgroup, groupid, isactive) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{id, url, name, isGroup, groupId, isActive});
    }

    public static long entry(SQLiteDatabase db, long feedId, String title, long date, Integer isRead) {
        db.execSQL("INSERT INTO entries (feedid, title, abstract, link, date, isread) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{feedId, title, "<p>text of " + title + "</p>", "http://example.com/" + date, date, isRead});
        return db.compileStatement("SELECT last_insert_rowid()").simpleQueryForLong();
    }
}
