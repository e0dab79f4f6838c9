package com.torderex.sharedcode.ui.widgets;

/**
 * Moves the host's pager to its next page.
 */
public interface ChangePageInterface {

    void changePage();
}
