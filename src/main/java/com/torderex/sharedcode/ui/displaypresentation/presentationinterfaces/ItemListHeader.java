package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

/**
 * A presenter with a header line above its items.
 */
public interface ItemListHeader {

    void setListHeader(String listHeader);

    void setListHeaderVisible(boolean visible);
}
