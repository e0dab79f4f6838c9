package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;

/**
 * Temp pass timer event: "tick" and "on_time_expired" carry "timeSec", "play" and "mvpd_start" carry
 * nothing.
 */
public class TempPassEvent {

    //region Fields

    public String eventType;

    public Bundle eventData;

    //endregion

    //region Constructor

    public TempPassEvent(String eventType, Bundle eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    //endregion
}
