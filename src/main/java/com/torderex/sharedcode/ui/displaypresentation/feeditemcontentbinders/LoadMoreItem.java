/*
 * Renders the "Load More" row of a feed. Its layout is inflated once in the constructor, and
 * bindContent sets the label, attaches the binding and sets the click listener. A tap posts a
 * ListItemOnClickEvent with no model and with the construction-time bundle marked by the
 * isFromLoadMoreButton flag, and getModel always returns null.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.databinding.LoadMoreItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LoadMoreItem extends FrameLayout implements ContentBinder, FeedItemInterface {

    public String title;

    Bundle mFeedContextBundle;

    LoadMoreItemBinding loadMoreItemBinding;
    public LoadMoreItem(@NonNull Context context, @Nullable AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        loadMoreItemBinding = LoadMoreItemBinding.inflate(LayoutInflater.from(context),this,true);
        // Kept from construction. The bundle passed to bindContent is ignored.
        mFeedContextBundle = feedContextBundle;
    }

    @Override
    public void bindContent(int presentationType, Object itemInstance, Bundle feedContextBundle, int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        Timber.d("LoadMoreItem BindContent");
        // The label is a fixed English string rather than a resource.
        this.title = "Load More";
        loadMoreItemBinding.setContentItem(this);
        // Replaces any earlier listener. The model and position are passed through but not used by
        // fireClickEvent.
        this.setOnClickListener(view -> fireClickEvent((BaseViceModel) itemInstance, null,position));
    }

    /**
     * handles click for this item and sends the model to the listener
     *
     */
    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {
        // The flag is written into the shared bundle object itself, so it stays true in that
        // bundle after the event is handled.
        mFeedContextBundle.putBoolean("isFromLoadMoreButton", true);
        EventBus.getDefault().post(new ListItemOnClickEvent(null, mFeedContextBundle));
    }

    @Override
    public BaseViceModel getModel() {
        // This row carries no data model.
        return null;
    }

    @Override
    public void onViewRecycled() {

    }
}
