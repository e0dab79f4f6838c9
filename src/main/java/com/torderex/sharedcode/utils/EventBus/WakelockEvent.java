package com.torderex.sharedcode.utils.EventBus;

/**
 * Asks the video screen to keep the screen on (stayAwake true) or to let it sleep.
 */
public class WakelockEvent {

    //region Fields

    public boolean stayAwake;

    //endregion

    //region Constructor

    public WakelockEvent(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }

    //endregion
}
