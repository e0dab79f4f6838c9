/*
 * Handles a click on the expanded cast controls by building, on the UI thread, an intent for
 * VideoDetailActivity that carries the "castingContentId" preference value, then finishing the
 * controls screen and starting the detail screen.
 */
package com.torderex.sharedcode.utils.cast;

import android.content.Intent;
import android.view.View;

import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity;

/**
 * Closes the ExpandedControlsActivity and opens the detail screen of the content being cast.
 */

class CastDetailClickListener implements View.OnClickListener {

    final ExpandedControlsActivity activity;
    CastDetailClickListener(final ExpandedControlsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(activity, VideoDetailActivity.class);
                // The empty string is passed as the fallback when no casting content id has been
                // stored.
                intent.putExtra("contentId", activity.preferenceManager.getString("castingContentId", ""));
                // Finishing first keeps the controls screen from staying beneath the detail
                // screen.
                activity.finish();
                activity.startActivity(intent);
            }
        });
    }
}
