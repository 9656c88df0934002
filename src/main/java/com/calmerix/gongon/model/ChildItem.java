/*
 * One feed row in a drawer group: its feed id, the title shown and its count of unread entries.
 */
package com.calmerix.gongon.model;

public class ChildItem {

    private long itemId;
    private String title;
    /**
     * MainUtilTest expects 0 for a feed whose entries are all read.
     */
    private int unread;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
