/*
 * Adds nothing to BaseExpandableListAdapter; subclasses must implement every adapter method.
 */
package com.calmerix.gongon.adapter;

import android.widget.BaseExpandableListAdapter;

public abstract class DrawerAdapter2 extends BaseExpandableListAdapter {
}
