/*
 * Serves query and update on the feeds and entries tables. Each call matches the URI to one of
 * five forms, takes the table from the match and builds the WHERE clause from the URI's id plus
 * the caller's selection. query and update both go through table() and where(), so a URI selects
 * the same rows for each. insert and delete throw, and getType returns null. The helper made in
 * onCreate opens the database on the first read or write.
 */
package com.calmerix.gongon.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers FeedData's URIs over the feeds and entries tables. Tables are read under their own
 * names, so callers' projections and selections may name feeds._id.
 */
public class FeedDataContentProvider extends ContentProvider {

    /**
     * Match codes; only their distinctness matters, since table() and where() switch on them.
     */
    private static final int URI_FEEDS = 1;
    private static final int URI_FEED = 2;
    private static final int URI_GROUP_FEEDS = 3;
    private static final int URI_ENTRIES = 4;
    private static final int URI_ENTRY = 5;

    /**
     * Paths that match no pattern return NO_MATCH, which table() rejects.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(FeedData.AUTHORITY, "feeds", URI_FEEDS);
        URI_MATCHER.addURI(FeedData.AUTHORITY, "feeds/#", URI_FEED);
        // The # stands for the group id, which where() reads as path segment 1.
        URI_MATCHER.addURI(FeedData.AUTHORITY, "groups/#/feeds", URI_GROUP_FEEDS);
        URI_MATCHER.addURI(FeedData.AUTHORITY, "entries", URI_ENTRIES);
        URI_MATCHER.addURI(FeedData.AUTHORITY, "entries/#", URI_ENTRY);
    }

    private DatabaseHelper mDatabaseHelper;

    @Override
    public boolean onCreate() {
        mDatabaseHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        // args gets the URI's id first and then the caller's selectionArgs, matching the order of
        // the ? marks in where. For example feeds/3 with selection isactive=? and args [1] gives
        // _id=? AND (isactive=?) with [3, 1].
        String where = where(uri, selection, selectionArgs, args);
        // table() is called after where(), so an unknown URI still fails here, before any database
        // call.
        return mDatabaseHelper.getReadableDatabase().query(table(uri), projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        // Returns the number of rows changed; on the plain feeds URI with no selection every row
        // is updated.
        return mDatabaseHelper.getWritableDatabase().update(table(uri), values, where, args.toArray(new String[0]));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The groups URI also reads the feeds table, because feeds carry their group in groupid.
     */
    private static String table(Uri uri) {
        int match = URI_MATCHER.match(uri);
        if (match == URI_ENTRIES || match == URI_ENTRY) {
            return "entries";
        }
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return "feeds";
    }

    /**
     * The URI's own condition, ANDed with the caller's selection; args gets the values in order.
     */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        // Stays null for the plain feeds and entries URIs, so with no selection the whole table is
        // used.
        String where = null;
        switch (URI_MATCHER.match(uri)) {
            case URI_FEED:
            case URI_ENTRY:
                where = "_id=?";
                args.add(uri.getLastPathSegment());
                break;
            case URI_GROUP_FEEDS:
                where = "groupid=?";
                args.add(uri.getPathSegments().get(1));
                break;
        }
        if (!TextUtils.isEmpty(selection)) {
            where = where == null ? selection : where + " AND (" + selection + ")";
        }
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return where;
    }
}
