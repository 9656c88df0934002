/*
 * Builds the navigation model from a feeds cursor. Each row flagged as a group is turned into a
 * parent entry, and its member feeds are fetched with a per-group content-resolver query and added
 * as children. createArrayList produces GroupItem/ChildItem with unread counts, headed by two
 * fixed entries; createGroupItems produces Source/Channel carrying each feed's active flag. Both
 * read columns by the POS_* positions and filter children by the "show_read" preference. The
 * caller keeps ownership of the outer cursor, while each child cursor is closed here.
 */
package com.calmerix.gongon.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.calmerix.gongon.MainApplication;
import com.calmerix.gongon.R;
import com.calmerix.gongon.adapter.DrawerAdapter2;
import com.calmerix.gongon.model.Channel;
import com.calmerix.gongon.model.ChildItem;
import com.calmerix.gongon.model.GroupItem;
import com.calmerix.gongon.model.Source;
import com.calmerix.gongon.provider.FeedData;
import com.calmerix.gongon.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MainUtil {

    /**
     * Correlated subquery that counts the entries of the current feeds row whose isread is NULL.
     * It is projected as column POS_UNREAD and reused in the filter below.
     */
    private static final String FEED_UNREAD_NUMBER = "(SELECT COUNT(*) FROM entries WHERE isread IS NULL AND feedid=feeds._id)";

    /**
     * Keeps a feeds row if it has unread entries itself, or if it is a group and any feed whose
     * groupid equals its _id has unread entries.
     */
    private static final String WHERE_UNREAD_ONLY = FEED_UNREAD_NUMBER
            + " > 0 OR (isgroup=1 AND (SELECT COUNT(*) FROM entries JOIN (SELECT _id AS joined_feed_id, name, url, icon, groupid FROM feeds) AS f ON (entries.feedid = f.joined_feed_id) WHERE isread IS NULL AND groupid=feeds._id) > 0)";

    private static final int LOADER_ID = 0;
    /**
     * The POS_* indices address columns of mFeedProjection and must stay in the same order as that
     * array.
     */
    private static final int POS_ID = 0;

    private static final int POS_URL = 1;
    private static final int POS_NAME = 2;
    private static final int POS_IS_GROUP = 3;
    private static final int POS_ICON = 4;
    private static final int POS_LAST_UPDATE = 5;
    private static final int POS_ERROR = 6;
    private static final int POS_UNREAD = 7;
    private static final int POS_IS_ACTIVE = 8;

    /**
     * Static field that each build method resets to POS_ID before reading a group's id, so it is
     * shared by all callers.
     */
    private static int mGroupIdColumnIndex;

    private AnimatedExpandableListView listView;
    private DrawerAdapter2 adapter;

    /**
     * Captured once, when the class is initialized, from MainApplication; it is used for string
     * lookups.
     */
    private static Context mContext = MainApplication.getContext();

    private static String[] mFeedProjection = {"_id", "url", "name", "isgroup", "icon", "lastupdate", "error", FEED_UNREAD_NUMBER, "isactive" };

    /**
     * The outer cursor must have the same column layout as mFeedProjection. For example, a cursor
     * holding two group rows and one plain feed yields four items: "all" and "favorites" (both
     * with id -1), then the two groups in cursor order.
     */
    public static List<GroupItem> createArrayList(Cursor mFeedsCursor) {

        mGroupIdColumnIndex = POS_ID;

        mFeedsCursor.getPosition();

        List<GroupItem> groupItems = new ArrayList<GroupItem>();

        GroupItem group = new GroupItem();
        group.setGroupId(-1L);
        group.setTitle(mContext.getString(R.string.all));
        groupItems.add(group);

        GroupItem group2 = new GroupItem();
        group2.setGroupId(-1L);
        group2.setTitle(mContext.getString(R.string.favorites));
        groupItems.add(group2);

        // The walk starts at moveToFirst, so the cursor's earlier position does not matter. An
        // empty cursor ends at once, and only the two fixed entries are returned.
        for (mFeedsCursor.moveToFirst(); !mFeedsCursor.isAfterLast(); mFeedsCursor.moveToNext()) {
            boolean isGroup = false;
            isGroup = (mFeedsCursor.getInt(POS_IS_GROUP)==1);

            if(isGroup){

                long groupId = mFeedsCursor.getLong(mGroupIdColumnIndex);

                String title;
                // An unnamed row is shown by its URL instead.
                if (mFeedsCursor.isNull(POS_NAME)) {
                    title = mFeedsCursor.getString(POS_URL);
                } else {
                    title = mFeedsCursor.getString(POS_NAME);
                }

                GroupItem groupItem = new GroupItem();
                groupItem.setGroupId(groupId);
                groupItem.setTitle(title);

                ContentResolver contentResolver = MainApplication.getContext().getContentResolver();
                // With "show_read" on (the default is true), the selection is empty and every feed
                // in the group is returned. Otherwise only feeds with unread entries are kept. One
                // query runs for each group row.
                Cursor childCursor = contentResolver.query(FeedData.FeedColumns.FEEDS_FOR_GROUPS_CONTENT_URI(groupId), mFeedProjection, (PrefUtils.getBoolean("show_read", true) ? "" : WHERE_UNREAD_ONLY), null,null);

                for (childCursor.moveToFirst(); !childCursor.isAfterLast(); childCursor.moveToNext()) {

                    ChildItem childItem = new ChildItem();

                    String displayName;
                    if (childCursor.isNull(POS_NAME)) {
                        displayName = childCursor.getString(POS_URL);
                    } else {
                        displayName = childCursor.getString(POS_NAME);
                    }

                    Long feedId = childCursor.getLong(POS_ID);

                    // Unread count taken from the FEED_UNREAD_NUMBER column.
                    int unread = childCursor.getInt(POS_UNREAD);

                    childItem.setItemId(feedId);
                    childItem.setTitle(displayName);
                    childItem.setUnread(unread);

                    // The icon is read from the outer group cursor at POS_ICON, not from childCursor.
                    // The return value is discarded.
                    UiUtils.getFaviconBitmap(feedId, mFeedsCursor,POS_ICON);
                    groupItem.getItems().add(childItem);
                }

                childCursor.close();

                groupItems.add(groupItem);
            }
        }

        return groupItems;

    }

    /**
     * Walks the cursor the same way as createArrayList but adds no fixed leading entries, so an
     * empty cursor gives an empty list. Plain feed rows are skipped; only their groups' children
     * appear.
     */
    public static List<Source> createGroupItems(Cursor mFeedsCursor){

        mGroupIdColumnIndex = POS_ID;

        mFeedsCursor.getPosition();

        List<Source> groupItems = new ArrayList<Source>();

        for (mFeedsCursor.moveToFirst(); !mFeedsCursor.isAfterLast(); mFeedsCursor.moveToNext()) {
            boolean isGroup = false;
            isGroup = (mFeedsCursor.getInt(POS_IS_GROUP) == 1);

            if (isGroup) {

                long groupId = mFeedsCursor.getLong(mGroupIdColumnIndex);

                String title;
                if (mFeedsCursor.isNull(POS_NAME)) {
                    title = mFeedsCursor.getString(POS_URL);
                } else {
                    title = mFeedsCursor.getString(POS_NAME);
                }

                Source source = new Source();
                source.setGroupId(groupId);
                source.setName(title);

                ContentResolver contentResolver = MainApplication.getContext().getContentResolver();
                Cursor childCursor = contentResolver.query(FeedData.FeedColumns.FEEDS_FOR_GROUPS_CONTENT_URI(groupId), mFeedProjection, (PrefUtils.getBoolean("show_read", true) ? "" : WHERE_UNREAD_ONLY), null, null);

                for (childCursor.moveToFirst(); !childCursor.isAfterLast(); childCursor.moveToNext()) {

                    Channel channel = new Channel();

                    String displayName;
                    if (childCursor.isNull(POS_NAME)) {
                        displayName = childCursor.getString(POS_URL);
                    } else {
                        displayName = childCursor.getString(POS_NAME);
                    }
                    Long feedId = childCursor.getLong(POS_ID);

                    // Any nonzero isactive value marks the channel as selected.
                    Boolean showAsActive = Utils.getBoolFromInt(childCursor.getInt(POS_IS_ACTIVE));

                    channel.setItemId(feedId);
                    channel.setName(displayName);
                    channel.setSelected(showAsActive);

                    UiUtils.getFaviconBitmap(feedId, mFeedsCursor, POS_ICON);
                    source.getChannels().add(channel);
                }

                childCursor.close();

                groupItems.add(source);
            }
        }


        return groupItems;
    }
}
