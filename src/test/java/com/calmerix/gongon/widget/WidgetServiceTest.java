/*
 * Builds WidgetService, gets its view factory and checks that it lists entries newest first with
 * their entry ids, both before and after TestFeeds writes rows.
 */
package com.calmerix.gongon.widget;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.calmerix.gongon.TestFeeds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetServiceTest {

    @Test
    public void factoryListsTheEntriesNewestFirst() {
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(WidgetService.class)
                .create().get().onGetViewFactory(new Intent());
        factory.onCreate();
        factory.onDataSetChanged();
        // The database holds no entries yet, so the count is 0.
        assertEquals(0, factory.getCount());

        TestFeeds.write();
        // Rows written after a refresh are seen only after onDataSetChanged queries again.
        factory.onDataSetChanged();

        // Expected order by date: wired a 20, bbc new 10, down to wired b 1 at position 5.
        assertEquals(6, factory.getCount());
        assertEquals("wired a", title(factory, 0));
        assertEquals("bbc new", title(factory, 1));
        assertEquals("wired b", title(factory, 5));
        // wired a was the fourth entry inserted, so its id is 4.
        assertEquals(4, factory.getItemId(0));
        factory.onDestroy();
    }

    private static String title(RemoteViewsService.RemoteViewsFactory factory, int position) {
        // apply inflates the row layout, whose root is the TextView holding the title.
        TextView row = (TextView) factory.getViewAt(position).apply(RuntimeEnvironment.getApplication(), null);
        return row.getText().toString();
    }
}
