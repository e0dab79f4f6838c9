/*
 * Pairs an activity tracking object with a feed context bundle for posting on the event bus; the
 * constructor stores both references as given, with no copying or null checks.
 */
package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;

import com.torderex.sharedcode.utils.activity.ActivityTrack;

public class ActivityStatusEvent {

    //region Fields

    public ActivityTrack activityTrack;

    public Bundle feedContextBundle;

    //endregion

    //region Constructor

    public ActivityStatusEvent(ActivityTrack activityTrack, Bundle feedContextBundle) {
        this.activityTrack = activityTrack;
        this.feedContextBundle = feedContextBundle;
    }

    //endregion
}
