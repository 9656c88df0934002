/*
 * Reads every feed row through the provider and has MainUtil.createGroupItems turn it into Source
 * groups with their Channel lists. The activity shows these in the list through SampleAdapter.
 * onPause then writes each channel's selection back as its feed row's isactive value. mSources is
 * the same list the adapter is given, so checkbox changes made in the list are what onPause saves.
 */
package com.calmerix.gongon.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.calmerix.gongon.R;
import com.calmerix.gongon.adapter.SampleAdapter;
import com.calmerix.gongon.model.Channel;
import com.calmerix.gongon.model.Source;
import com.calmerix.gongon.provider.FeedData;
import com.calmerix.gongon.utils.MainUtil;
import com.calmerix.gongon.utils.Utils;

import java.util.List;

/**
 * Channel selection: the feed groups with their feeds, each checked as its isactive column says.
 */
public class SampleActivity extends Activity {

    private static final String[] FEED_PROJECTION = {"_id", "url", "name", "isgroup", "icon"};

    private List<Source> mSources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the theme applies when the window and
        // layout are built.
        Utils.setPreferenceTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_activity);

        Cursor cursor = getContentResolver().query(FeedData.FeedColumns.CONTENT_URI, FEED_PROJECTION, null, null, null);
        mSources = MainUtil.createGroupItems(cursor);
        // Closed right away, so the Source and Channel objects must not depend on the cursor
        // afterwards.
        cursor.close();

        ExpandableListView listView = findViewById(R.id.list);
        listView.setAdapter(new SampleAdapter(this, mSources));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // One ContentValues is reused; each put replaces isactive, so every update carries only
        // that channel's value.
        ContentValues values = new ContentValues();
        for (Source source : mSources) {
            for (Channel channel : source.getChannels()) {
                values.put("isactive", Utils.getIntFromBool(channel.isSelected()));
                // Uses the feeds/<id> URI, which the provider turns into an _id=? condition, so
                // one row is changed per channel.
                getContentResolver().update(FeedData.FeedColumns.CONTENT_URI(channel.getItemId()), values, null, null);
            }
        }
    }
}
