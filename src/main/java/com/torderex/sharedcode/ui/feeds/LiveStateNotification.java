/*
 * Package-private hook for passing a live-state change to hosted feeds.
 */
package com.torderex.sharedcode.ui.feeds;

interface LiveStateNotification {
    void notifyLiveStateChange();
}
