package com.torderex.sharedcode.ui.feeds;

/**
 * Used to notify nested view pagers and fragments of network changes.
 */
public interface NetworkNotification {
    enum NetworkStatus {
        NETWORK_UP,
        NETWORK_DOWN
    }

    /**
     * TabbedContainerFragment passes each status to every page that is a BaseFragment.
     */
    void onNetworkChange(NetworkStatus status);
}
