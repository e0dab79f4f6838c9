package com.torderex.sharedcode.ui.widgets;

import android.content.Context;

/**
 * The list divider of the vertical grid presenter: a RecyclerView divider drawn with the theme's
 * list divider between items, in the given orientation.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
