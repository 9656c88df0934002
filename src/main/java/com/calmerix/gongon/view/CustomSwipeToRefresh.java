package com.calmerix.gongon.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Pull-to-refresh layout that stops intercepting a gesture once it has moved sideways more than
 * the touch slop.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    private int mTouchSlop;
    private float mPrevX;
    private boolean mDeclined;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs) ;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean decline = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Save the starting X coord and reset mDeclined
                mPrevX = MotionEvent.obtain(event).getX();
                mDeclined = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float eventX = event.getX();
                // Only horizontal distance from the down point counts, so vertical pulls still
                // reach the refresh handling.
                float xDiff = Math.abs(eventX - mPrevX);

                // Note: if we've declined the parent once already, we'll always return false...so it's a one way street
                if (mDeclined || xDiff > mTouchSlop) {
                    mDeclined = true; // Once we decline once, always decline for this set of MotionEvents
                    decline = true;
                }
                break;
            }
        }
        // False leaves the rest of the gesture to the child view; otherwise the refresh layout
        // decides.
        return decline ? false : super.onInterceptTouchEvent(event);
    }
}
