/*
 * Robolectric tests of the channel selection screen on the rows TestFeeds.write() builds. One test
 * drives the list and its checkboxes and then checks what pausing saves. The other checks the
 * theme when the lighttheme preference is false. Rows are picked by index among the list's visible
 * rows, so expanding a group shifts which index is which.
 */
package com.calmerix.gongon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.calmerix.gongon.R;
import com.calmerix.gongon.TestFeeds;
import com.calmerix.gongon.model.Source;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Also the README's start command: it launches the channel selection screen on a written database.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {

    @Test
    public void channelSelectionIsShownChangedAndSaved() {
        SQLiteDatabase db = TestFeeds.write();
        // setup() runs create, start and resume, so onCreate has built the list.
        ActivityController<SampleActivity> controller = Robolectric.buildActivity(SampleActivity.class).setup();
        ExpandableListView list = controller.get().findViewById(R.id.list);

        list.expandGroup(0);
        // Idling the main looper lets the list lay out the expanded rows before getChildAt reads
        // them. Visible rows are then World 0, BBC 1, feed 4 at 2, and Tech 3.
        shadowOf(Looper.getMainLooper()).idle();
        // Only World and Tech are groups; feed 6 belongs to none, so it is not listed.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("World", text(list, 0, R.id.sample_activity_list_group_item_text));
        assertEquals("BBC", text(list, 1, R.id.sample_activity_list_child_item_text));
        assertEquals("Tech", text(list, 3, R.id.sample_activity_list_group_item_text));
        assertTrue(checkBox(list, 1, R.id.checkBoxChild).isChecked());
        // Feed 4 was written with isactive 0.
        assertFalse(checkBox(list, 2, R.id.checkBoxChild).isChecked());

        // Checking the group checks every channel under it, including feed 4.
        checkBox(list, 0, R.id.checkBoxGroup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checkBox(list, 2, R.id.checkBoxChild).isChecked());
        assertTrue(checkBox(list, 0, R.id.checkBoxGroup).isChecked());

        // Unchecking BBC makes the group unchecked while feed 4 stays checked.
        checkBox(list, 1, R.id.checkBoxChild).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Source) list.getExpandableListAdapter().getGroup(0)).isSelected());
        assertFalse(checkBox(list, 0, R.id.checkBoxGroup).isChecked());

        // Pausing runs onPause, which saves the selections. Expected: feed 3 becomes 0, feed 4
        // becomes 1 through the group click, and feed 5 stays 1.
        controller.pause();
        Cursor cursor = db.rawQuery("SELECT isactive FROM feeds WHERE _id IN (3, 4, 5) ORDER BY _id", null);
        cursor.moveToFirst();
        assertEquals(0, cursor.getInt(0));
        cursor.moveToNext();
        assertEquals(1, cursor.getInt(0));
        cursor.moveToNext();
        assertEquals(1, cursor.getInt(0));
        cursor.close();
    }

    @Test
    public void withoutLightThemeTheScreenIsDark() {
        // commit writes synchronously, so the activity reads false during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("lighttheme", false).commit();

        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();

        assertEquals(R.style.Theme_Dark, activity.getThemeResId());
    }

    private static CheckBox checkBox(ExpandableListView list, int row, int id) {
        // getChildAt counts visible group and child rows together.
        return list.getChildAt(row).findViewById(id);
    }

    private static String text(ExpandableListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
