/*
 * One feed as a checkable channel: its feed row id, shown name and checked state, which
 * SampleActivity saves as isactive.
 */
package com.calmerix.gongon.model;

public class Channel {

    /**
     * The feeds row _id; SampleActivity builds the update URI from it.
     */
    private long itemId;
    private String name;
    private boolean selected;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
