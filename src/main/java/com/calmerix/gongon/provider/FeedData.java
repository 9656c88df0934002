/*
 * Builds the content URIs the provider matches: all feed rows, one feed by id, the feeds of one
 * group, all entries and one entry. All of them share a single authority.
 */
package com.calmerix.gongon.provider;

import android.net.Uri;

public class FeedData {

    public static final String AUTHORITY = "com.calmerix.gongon.provider.FeedData";
    static final String CONTENT = "content://" + AUTHORITY + "/";

    public static class FeedColumns {

        /** Every feed row, groups included. */
        public static final Uri CONTENT_URI = Uri.parse(CONTENT + "feeds");

        /**
         * For example feed 3 gives feeds/3; the provider reads the last segment as the _id value.
         */
        public static Uri CONTENT_URI(long feedId) {
            return Uri.parse(CONTENT + "feeds/" + feedId);
        }

        /** The feeds whose groupid is that group's _id. */
        public static Uri FEEDS_FOR_GROUPS_CONTENT_URI(long groupId) {
            return Uri.parse(CONTENT + "groups/" + groupId + "/feeds");
        }
    }

    public static class EntryColumns {

        public static final Uri CONTENT_URI = Uri.parse(CONTENT + "entries");

        /**
         * The last path segment becomes the _id condition, so only that entry's row is read.
         */
        public static Uri CONTENT_URI(long entryId) {
            return Uri.parse(CONTENT + "entries/" + entryId);
        }
    }
}
