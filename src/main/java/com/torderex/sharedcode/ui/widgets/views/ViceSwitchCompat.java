/*
 * Adds no behaviour to SwitchCompat; its three constructors pass straight through, so the view can
 * be inflated from layouts or built in code.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's switch, declared in layouts by this name.
 */
public class ViceSwitchCompat extends SwitchCompat {

    public ViceSwitchCompat(Context context) {
        super(context);
    }

    public ViceSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViceSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
