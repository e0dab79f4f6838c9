package com.torderex.sharedcode.utils.EventBus;

import java.util.Map;

/**
 * TV-provider sign-in event posted by AccessEnablerCallbackDelegate. eventType names the callback
 * (e.g. "Authenticated", "AuthError", "DisplayProviderSelector") and eventData carries its values.
 */
public class AdobePassEvent {

    //region Fields

    public String eventType;

    public Map<String, Object> eventData;

    //endregion

    //region Constructor

    public AdobePassEvent(String eventType, Map<String, Object> eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    //endregion
}
