/*
 * Lets a flag make this frame take every touch gesture away from its children. With the flag off
 * it falls back to the frame's default interception.
 */
package com.torderex.sharedcode.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame that can keep touch events from its children, so that the frame's own click listener
 * receives them instead.
 */
public class TouchEventsInterceptorLayout extends FrameLayout {

    /**
     * Starts off, so children receive touches normally until a caller turns it on.
     */
    private boolean withholdTouchEventsFromChildren = false;

    public TouchEventsInterceptorLayout(Context context) {
        super(context);
    }

    public TouchEventsInterceptorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchEventsInterceptorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWithholdTouchEventsFromChildren(boolean withhold) {
        this.withholdTouchEventsFromChildren = withhold;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the gesture to this frame's own touch handling instead of to the
        // child under the finger.
        return withholdTouchEventsFromChildren || super.onInterceptTouchEvent(ev);
    }
}
