/*
 * Shows one selectable interest row in a feed. bindContent takes a ViceConstants.MenuOrder model,
 * copies its title and description into public fields that the data-binding layout reads, and sets
 * the radio button from the model's selected flag. A click flips that flag on the model itself and
 * mirrors it onto the radio button, so the model carries the selection rather than the view. The
 * class is also a data-binding Observable whose listener registry is created when the first
 * listener registers.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.torderex.sharedcode.databinding.UserInterestItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceConstants;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

public class UserInterestItem extends RelativeLayout implements ContentBinder, Observable {
    /**
     * The layout reads these through the binding's content item; description is written only when
     * the model's description is non-empty.
     */
    public String title, description;

    Bundle mFeedContextBundle;
    UserInterestItemBinding userInterestItemBinding;

    public UserInterestItem(Context context, Bundle feedContext) {
        super(context);
        init(context, feedContext);
    }

    public UserInterestItem(Context context, AttributeSet attrs, Bundle feedContext) {
        super(context, attrs);
        init(context, feedContext);
    }

    private void init(Context context, Bundle feedContext) {
        // Inflates the generated binding with this view as parent and attaches it, so the layout's
        // children live inside this RelativeLayout.
        userInterestItemBinding = UserInterestItemBinding.inflate(LayoutInflater.from(context), this, true);

        mFeedContextBundle = feedContext;
    }

    @Override
    public void bindContent(int itemType, Object model, Bundle feedContext, int pos,
                            PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate,
                            AnalyticsManager analyticsManager, ActivityManager activityManager,
                            LocaleManager localeManager) {
        // The cast assumes callers pass a MenuOrder for this item type; any other model throws
        // ClassCastException.
        ViceConstants.MenuOrder menuOrder = (ViceConstants.MenuOrder) model;
        setInstanceData(menuOrder);
        // Set after setInstanceData so the layout reads the freshly copied title and description.
        userInterestItemBinding.setContentItem(this);
        // The lambda captures this bind's menuOrder, and each bind replaces the listener, so
        // clicks always act on the latest model.
        this.setOnClickListener(v -> {
            boolean newSelectionStatus = !menuOrder.isSelected(); //Toggle the selection.
            menuOrder.setSelected(newSelectionStatus);
            userInterestItemBinding.radioButton.setChecked(newSelectionStatus);
        });
    }

    @Override
    public void onViewRecycled() {

    }

    private void setInstanceData(ViceConstants.MenuOrder menuOrder) {
        boolean checked = menuOrder.isSelected();
        title = menuOrder.getTitle();
        // getDescription() must be non-null here; an empty string hides the description view
        // instead of showing a blank line.
        if (!menuOrder.getDescription().isEmpty()) {
            userInterestItemBinding.descriptionTv.setVisibility(VISIBLE);
            description = menuOrder.getDescription();
        } else {
            userInterestItemBinding.descriptionTv.setVisibility(GONE);
        }
        userInterestItemBinding.radioButton.setChecked(checked);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The registry is created lazily, so notify calls made before any listener registers do
        // nothing.
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks = mCallbacks;
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    private transient PropertyChangeRegistry mCallbacks;

    public synchronized void notifyChange() {
        PropertyChangeRegistry callbacks = mCallbacks;
        if (callbacks != null) {
            // Field id 0 tells callbacks that every bindable property may have changed.
            callbacks.notifyCallbacks(this, 0, null);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks = mCallbacks;
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }
}
