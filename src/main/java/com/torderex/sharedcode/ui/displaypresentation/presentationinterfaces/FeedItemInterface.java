/*
 * Contract for a feed item that exposes its model and raises click events; status handling is
 * optional and does nothing by default.
 */
package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

import android.view.View;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.utils.activity.ActivityManager;

public interface FeedItemInterface {

    BaseViceModel getModel();
    void fireClickEvent(BaseViceModel topicObject, View view, int specialFragmentType);

    default void handleStatus(ActivityManager.Status status) {

    }

}
