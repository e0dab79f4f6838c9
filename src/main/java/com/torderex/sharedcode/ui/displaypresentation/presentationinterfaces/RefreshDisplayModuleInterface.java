package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

/**
 * Asks the host to reload its display modules, passing the action that caused it.
 */
public interface RefreshDisplayModuleInterface {

    void requestRefreshDataSet(int refreshAction);
}
