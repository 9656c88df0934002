/*
 * Callbacks for dragging a list row: start, stop, pointer moves, and a drop from source to target
 * position.
 */
package com.calmerix.gongon.view;

import android.view.View;
import android.widget.ListView;

public interface DragNDropListener {
	
	void onStartDrag(View item);

	void onDrop(int sourceItemPosition, int targetItemPosition);

	void onDrag(int x, int y, ListView listView);

	void onStopDrag(View item);
	
}
