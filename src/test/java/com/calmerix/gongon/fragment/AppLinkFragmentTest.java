/*
 * Checks that AppLinkFragment, given an entry id under EntryFragment's argument key, loads that
 * entry's title, abstract and link into an EntryView10.
 */
package com.calmerix.gongon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.calmerix.gongon.TestFeeds;
import com.calmerix.gongon.view.EntryView10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppLinkFragmentTest {

    @Test
    public void showsTheEntryInAnEntryView() {
        long entryId = TestFeeds.entry(TestFeeds.db(), 3, "Rain in Accra", 42, null);
        AppLinkFragment fragment = new AppLinkFragment();
        Bundle args = new Bundle();
        args.putLong(EntryFragment.ARG_ENTRY_ID, entryId);
        fragment.setArguments(args);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The shadow records the last loadDataWithBaseURL call, giving its data and base URL.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((EntryView10) fragment.getView()).getLastLoadDataWithBaseURL();
        assertTrue(loaded.data.contains("Rain in Accra"));
        assertTrue(loaded.data.contains("<p>text of Rain in Accra</p>"));
        assertEquals("http://example.com/42", loaded.baseUrl);
    }
}
