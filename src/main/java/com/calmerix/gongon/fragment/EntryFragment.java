package com.calmerix.gongon.fragment;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmerix.gongon.provider.FeedData;
import com.calmerix.gongon.view.EntryView10;

/**
 * Shows one entry, whose id is the ARG_ENTRY_ID argument: its title and HTML text in an
 * EntryView10, with the entry's link as base URL.
 */
public class EntryFragment extends Fragment {

    public static final String ARG_ENTRY_ID = "entry_id";

    private static final String[] ENTRY_PROJECTION = {"title", "abstract", "link"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EntryView10 entryView = new EntryView10(getActivity());
        // Arguments must be set. A missing ARG_ENTRY_ID reads as 0.
        long entryId = getArguments().getLong(ARG_ENTRY_ID);

        Cursor cursor = getActivity().getContentResolver().query(FeedData.EntryColumns.CONTENT_URI(entryId), ENTRY_PROJECTION, null, null, null);
        // An id with no row leaves the view empty. Columns are read by projection position: 0
        // title, 1 abstract, 2 link.
        if (cursor.moveToFirst()) {
            String html = "<h1>" + cursor.getString(0) + "</h1>" + cursor.getString(1);
            // The link is the base URL, so relative links in the abstract resolve against the
            // entry's page.
            entryView.loadDataWithBaseURL(cursor.getString(2), html, "text/html", "utf-8", null);
        }
        cursor.close();
        return entryView;
    }
}
