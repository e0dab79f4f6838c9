package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;

/**
 * Asks the visible sheet to log a Facebook app event, e.g. "fb_mobile_content_view" with its
 * parameters.
 */
public class FacebookEventLoggerEvent {

    //region Fields

    public String eventType;

    public Bundle eventData;

    //endregion

    //region Constructor

    public FacebookEventLoggerEvent(String eventType, Bundle eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    //endregion
}
