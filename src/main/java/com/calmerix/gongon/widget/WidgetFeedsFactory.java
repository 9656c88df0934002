/*
 * Feeds a collection widget from every entry, newest first. Each onDataSetChanged runs a fresh
 * query, and rows are read from that one cursor by position. The cursor is created there, replaced
 * on each refresh and closed in onDestroy. Until the first refresh getCount reports 0, and
 * getViewAt and getItemId need one to have run.
 */
package com.calmerix.gongon.widget;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.calmerix.gongon.provider.FeedData;

/**
 * One row for each entry, newest first, showing the entry's title.
 */
public class WidgetFeedsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * getItemId reads column 0 and getViewAt reads column 1, so this order must stay.
     */
    private static final String[] ENTRY_PROJECTION = {"_id", "title"};

    private final Context mContext;
    private Cursor mCursor;

    public WidgetFeedsFactory(Context context, Intent intent) {
        mContext = context;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // The old cursor is closed before it is replaced, so each refresh leaves one open cursor.
        if (mCursor != null) {
            mCursor.close();
        }
        mCursor = mContext.getContentResolver().query(FeedData.EntryColumns.CONTENT_URI, ENTRY_PROJECTION, null, null, "date DESC");
    }

    @Override
    public void onDestroy() {
        if (mCursor != null) {
            mCursor.close();
        }
    }

    @Override
    public int getCount() {
        return mCursor == null ? 0 : mCursor.getCount();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // The cursor is shared between calls, so each call moves it to its own position before
        // reading.
        mCursor.moveToPosition(position);
        RemoteViews row = new RemoteViews(mContext.getPackageName(), android.R.layout.simple_list_item_1);
        row.setTextViewText(android.R.id.text1, mCursor.getString(1));
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        mCursor.moveToPosition(position);
        return mCursor.getLong(0);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
