package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;

/**
 * Remote config and app-update step: "fetch_config_completed", "setup_app", "no_longer_supported",
 * "show_force_update" or "show_suggest_update".
 */
public class RemoteConfigEvent {

    //region Fields

    public String eventType;

    public Bundle eventData;

    //endregion

    //region Constructor

    public RemoteConfigEvent(String eventType, Bundle eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    //endregion
}
