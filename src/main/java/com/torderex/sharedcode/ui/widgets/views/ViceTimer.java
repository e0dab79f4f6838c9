package com.torderex.sharedcode.ui.widgets.views;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A Timer that records whether a task is pending: scheduledTime is set when a task is scheduled
 * and cleared on cancel (the task itself clears it when it runs).
 */
public class ViceTimer extends Timer {

    public boolean scheduledTime = false;

    @Override
    public void schedule(TimerTask task, long delay) {
        super.schedule(task, delay);
        scheduledTime = true;
    }

    @Override
    public void cancel() {
        super.cancel();
        scheduledTime = false;
    }
}
