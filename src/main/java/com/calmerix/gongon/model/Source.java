/*
 * A feed group on the channel selection screen: group id, name, icon resource, checked state and
 * its channels. The channel list is created once and is final, so builders add to it through
 * getChannels.
 */
package com.calmerix.gongon.model;

import java.util.ArrayList;
import java.util.List;

public class Source {

    private long groupId;
    private String name;
    private int icon;
    /**
     * The group checkbox state; SampleActivity saves only each channel's own flag, never this one.
     */
    private boolean selected;
    private final List<Channel> channels = new ArrayList<>();

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Drawable resource shown beside the group's name; 0 shows none.
     */
    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<Channel> getChannels() {
        return channels;
    }
}
