package com.calmerix.gongon.model;

import java.util.ArrayList;
import java.util.List;

public class GroupItem {

    private long groundId;
    private String title;
    private final List<ChildItem> items = new ArrayList<>();

    public long getGroundId() {
        return groundId;
    }

    public void setGroundId(long groundId) {
        this.groundId = groundId;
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
