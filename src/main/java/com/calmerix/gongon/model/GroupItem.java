/*
 * A titled drawer group with its id and its ChildItem rows; the list is final, so callers fill it
 * through getItems instead of replacing it.
 */
package com.calmerix.gongon.model;

import java.util.ArrayList;
import java.util.List;

public class GroupItem {

    /**
     * MainUtilTest expects -1 for the Favorites group.
     */
    private long groupId;
    private String title;
    private final List<ChildItem> items = new ArrayList<>();

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildItem> getItems() {
        return items;
    }
}
