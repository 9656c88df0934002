/*
 * Tests MainUtil's two builders on the rows TestFeeds.write() stores, read through the provider.
 * createGroupItems builds the channel selection groups. createArrayList builds the drawer list,
 * both with the default settings and with show_read off. setUp writes the rows and opens a fresh
 * cursor over every feed row in FEED_PROJECTION order before each test.
 */
package com.calmerix.gongon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.preference.PreferenceManager;

import com.calmerix.gongon.TestFeeds;
import com.calmerix.gongon.model.ChildItem;
import com.calmerix.gongon.model.GroupItem;
import com.calmerix.gongon.model.Source;
import com.calmerix.gongon.provider.FeedData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainUtilTest {

    private Cursor mFeeds;

    @Before
    public void setUp() {
        TestFeeds.write();
        mFeeds = RuntimeEnvironment.getApplication().getContentResolver()
                .query(FeedData.FeedColumns.CONTENT_URI, TestFeeds.FEED_PROJECTION, null, null, null);
    }

    @Test
    public void createGroupItemsGivesEachGroupItsChannelsWithTheirSelection() {
        List<Source> sources = MainUtil.createGroupItems(mFeeds);

        // Two sources, World and Tech; feed 6 has no group and is left out.
        assertEquals(2, sources.size());
        assertEquals("World", sources.get(0).getName());
        assertEquals(1L, sources.get(0).getGroupId());
        assertEquals(2, sources.get(0).getChannels().size());
        assertEquals("BBC", sources.get(0).getChannels().get(0).getName());
        assertTrue(sources.get(0).getChannels().get(0).isSelected());
        // Feed 4 has a null name, so its url is used as the name.
        assertEquals("http://cnn", sources.get(0).getChannels().get(1).getName());
        assertEquals(4L, sources.get(0).getChannels().get(1).getItemId());
        // Feed 4 was written with isactive 0, so it is unchecked.
        assertFalse(sources.get(0).getChannels().get(1).isSelected());
        assertEquals("Tech", sources.get(1).getName());
        assertEquals(1, sources.get(1).getChannels().size());
    }

    @Test
    public void createArrayListGivesAllFavoritesThenGroupsWithUnreadCounts() {
        List<GroupItem> items = MainUtil.createArrayList(mFeeds);

        // All and Favorites come first, then one item per group.
        assertEquals(4, items.size());
        assertEquals("All", items.get(0).getTitle());
        assertEquals("Favorites", items.get(1).getTitle());
        assertEquals(-1L, items.get(1).getGroupId());
        List<ChildItem> world = items.get(2).getItems();
        assertEquals("World", items.get(2).getTitle());
        assertEquals(2, world.size());
        assertEquals("BBC", world.get(0).getTitle());
        // BBC counts 1 unread, because bbc new has a null isread and bbc old is read.
        assertEquals(1, world.get(0).getUnread());
        assertEquals("http://cnn", world.get(1).getTitle());
        // Feed 4's only entry is read, so it counts 0.
        assertEquals(0, world.get(1).getUnread());
        assertEquals("Wired", items.get(3).getItems().get(0).getTitle());
        // Both Wired entries have a null isread, so it counts 2.
        assertEquals(2, items.get(3).getItems().get(0).getUnread());
    }

    @Test
    public void withoutShowReadFeedsWithNoUnreadEntryAreLeftOut() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("show_read", false).commit();

        List<GroupItem> items = MainUtil.createArrayList(mFeeds);

        // Feed 4 has no unread entry and is dropped, leaving World with BBC only; Tech keeps Wired
        // with 2 unread.
        assertEquals(1, items.get(2).getItems().size());
        assertEquals("BBC", items.get(2).getItems().get(0).getTitle());
        assertEquals(1, items.get(3).getItems().size());
    }
}
