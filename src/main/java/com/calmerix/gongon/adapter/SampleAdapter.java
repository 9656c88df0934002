/*
 * Displays each Source as an expandable group and its Channels as child rows, each row with a
 * checkbox bound to the model's selected flag. Checking a group selects all its channels. Checking
 * a child selects the group once every channel is selected, and unchecking a child clears the
 * group. Clicks write directly into the Source and Channel objects and then call
 * notifyDataSetChanged so every visible row rebinds from the model.
 */
package com.calmerix.gongon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerix.gongon.R;
import com.calmerix.gongon.model.Channel;
import com.calmerix.gongon.model.Source;

import java.util.ArrayList;
import java.util.List;

public class SampleAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * The constructor replaces this empty list with the caller's list, so selection changes land
     * in the caller's Source and Channel objects.
     */
    List<Source> sources = new ArrayList<>();

    public SampleAdapter(Context context, List<Source> sources) {
        super();
        mContext = context;
        // One inflater is kept and reused whenever a row view has to be created.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sources = sources;

    }

    @Override
    public int getGroupCount() {
        return sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return sources.get(groupPosition).getChannels().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sources.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return sources.get(groupPosition).getChannels().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // Recycled views may have shown another group, so every field and the click listener are
        // rebound on each call.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.sample_activity_list_group_item, parent, false);
        }

        ImageView image = convertView.findViewById(R.id.sample_activity_list_group_item_image);
        image.setImageResource(sources.get(groupPosition).getIcon());
        TextView text = convertView.findViewById(R.id.sample_activity_list_group_item_text);
        text.setText(sources.get(groupPosition).getName());

        text.setText(sources.get(groupPosition).getName());
        final CheckBox groupCheckbox = convertView.findViewById(R.id.checkBoxGroup);
        // setChecked does not fire the OnClickListener, so restoring the state here does not
        // change the model.
        groupCheckbox.setChecked(sources.get(groupPosition).isSelected());
        groupCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // By the time onClick runs, the click has already toggled the box, so isChecked is
                // the new state pushed to the whole group.
                if(groupCheckbox.isChecked())
                {
                    selectAllItemsInGroup(true, groupPosition);
                }
                else
                {
                    selectAllItemsInGroup(false, groupPosition); // reset all
                }

                // A refresh is needed so the visible child checkboxes rebind to their updated
                // channels.
                notifyDataSetChanged();

            }
        });

        ImageView expandedImage = convertView.findViewById(R.id.sample_activity_list_group_expanded_image);
        // The indicator shows minus while the group is expanded and plus while collapsed.
        expandedImage.setImageResource(isExpanded ? R.drawable.minus : R.drawable.plus);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.sample_activity_list_child_item, parent, false);
        }

        TextView text = convertView.findViewById(R.id.sample_activity_list_child_item_text);
        text.setText(sources.get(groupPosition).getChannels().get(childPosition).getName());



        final CheckBox childCheckbox = convertView.findViewById(R.id.checkBoxChild);
        childCheckbox.setChecked(sources.get(groupPosition).getChannels().get(childPosition).isSelected());


        childCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Checking a child may complete the group. Unchecking it always clears the group
                // flag, because the group can no longer be fully selected.
                if(childCheckbox.isChecked())
                {
                    sources.get(groupPosition).getChannels().get(childPosition).setSelected(true);
                    checkGroupIfAllChecked(groupPosition);

                }
                else
                {
                    sources.get(groupPosition).getChannels().get(childPosition).setSelected(false);
                    uncheckGroup(groupPosition);
                }

                notifyDataSetChanged();

            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable as list items, so selection happens only through the checkboxes.
        return false;
    }


    /**
     * Sets every channel in the group, and the group flag, to state.
     */
    void selectAllItemsInGroup(boolean state, int groupPosition)
    {
        for(Channel item: sources.get(groupPosition).getChannels())
        {
            item.setSelected(state);
        }

        sources.get(groupPosition).setSelected(state);
        notifyDataSetChanged();

    }

    /**
     * Only sets the group flag. It never clears it, because clearing is done by uncheckGroup.
     */
    void checkGroupIfAllChecked(int groupPosition)
    {

        if(isAllChecked(groupPosition))
        {
            sources.get(groupPosition).setSelected(true);
            notifyDataSetChanged();
        }

    }

    /**
     * Stops at the first unselected channel. Channels [true, true] give true, and [true, false]
     * give false. A group with no channels gives false, so it is never auto-checked.
     */
    private Boolean isAllChecked(int groupPosition)
    {
        Boolean allChecked = false;

        for(Channel item: sources.get(groupPosition).getChannels())
        {
            if(item.isSelected())
            {
               allChecked = true;
            }
            else
            {
                allChecked = false;
                break;
            }
        }

        return allChecked;
    }

    /**
     * Clears only the group flag and leaves the other channels' flags as they are.
     */
    void uncheckGroup(int groupPosition)
    {
        sources.get(groupPosition).setSelected(false);
        notifyDataSetChanged();
    }
}
