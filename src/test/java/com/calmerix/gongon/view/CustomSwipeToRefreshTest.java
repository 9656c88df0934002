/*
 * Tests that CustomSwipeToRefresh stops intercepting a gesture once it moves sideways past the
 * touch slop, and that the next ACTION_DOWN resets this.
 */
package com.calmerix.gongon.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomSwipeToRefreshTest {

    @Test
    public void sidewaysDragIsDeclinedForTheRestOfTheGesture() {
        CustomSwipeToRefresh layout = new CustomSwipeToRefresh(RuntimeEnvironment.getApplication(), null);
        layout.addView(new View(RuntimeEnvironment.getApplication()));
        // Distances are multiples of the device's scaled slop, so each move clearly passes it.
        int slop = ViewConfiguration.get(RuntimeEnvironment.getApplication()).getScaledTouchSlop();

        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // A move of 2 slop sideways and none down is not intercepted.
        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100 + 2 * slop, 100)));
        // Within the same gesture, even a 4 slop downward move is still not intercepted.
        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100 + 4 * slop)));

        // A new gesture starts undeclined, so a vertical pull reaches the refresh layout.
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        assertTrue(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100 + 4 * slop)));
    }

    private static MotionEvent event(int action, float x, float y) {
        // Down and event times are 0 and no meta state is set, since only action and position
        // matter here.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }
}
