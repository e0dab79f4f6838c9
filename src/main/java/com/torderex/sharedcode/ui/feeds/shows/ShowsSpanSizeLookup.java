/*
 * Gives single_item modules from the fragment's adapter list one grid column and any other module
 * the fragment's current spanCount.
 */
package com.torderex.sharedcode.ui.feeds.shows;

import androidx.recyclerview.widget.GridLayoutManager;

class ShowsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final ShowsFragment fragment;

    ShowsSpanSizeLookup(final ShowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {

        // Reads spanCount on each call, so it follows the fragment's orientation changes.
        if(fragment.displayModuleAdapter.mDisplayModuleList != null &&
                fragment.displayModuleAdapter.mDisplayModuleList.size() >= 1 &&
            fragment.displayModuleAdapter.mDisplayModuleList.get(position).getModule_type().equals("single_item")) {

            return 1;
        }

        return fragment.spanCount;
    }
}
