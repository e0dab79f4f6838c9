package com.torderex.sharedcode.ui.widgets;

/**
 * Asks the host to reload the must-read list.
 */
public interface MustReadRefreshInterface {

    void refreshMustRead();
}
