package com.torderex.sharedcode.utils.EventBus;

import java.util.HashMap;

/**
 * Concurrency-monitoring session outcome: "session_created", "session_conflict" or "session_error".
 * eventData holds error_code, error_title and error_message on failures, and is null otherwise.
 */
public class ConcurrencySessionEvent {

    //region Fields

    public String eventType;

    public HashMap<String, Object> eventData;

    //endregion

    //region Constructor

    public ConcurrencySessionEvent(String eventType, HashMap<String, Object> eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    //endregion
}
