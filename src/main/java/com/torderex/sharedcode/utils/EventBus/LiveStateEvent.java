package com.torderex.sharedcode.utils.EventBus;

import com.torderex.sharedcode.data.models.ShowStateEvent;

/**
 * Posted by LiveStateManager when the live state changes. showStateEvent may be null.
 */
public class LiveStateEvent {

    //region Fields

    public ShowStateEvent showStateEvent;

    //endregion

    //region Constructor

    public LiveStateEvent(ShowStateEvent showStateEvent) {
        this.showStateEvent = showStateEvent;
    }

    //endregion
}
