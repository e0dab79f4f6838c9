/*
 * Contract for a presenter that lays out views for one content object and clears them on recycle.
 */
package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

import android.os.Bundle;
import android.view.View;

public interface ItemPresenter {

    void layoutViews(int fragmentType, Object topicObject, Bundle args, int contentPosition);
    View getPresenter();
    void onViewRecycled();

}
