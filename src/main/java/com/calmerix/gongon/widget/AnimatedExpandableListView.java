/*
 * An ExpandableListView with only the XML inflation constructor and no behavior of its own.
 */
package com.calmerix.gongon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
