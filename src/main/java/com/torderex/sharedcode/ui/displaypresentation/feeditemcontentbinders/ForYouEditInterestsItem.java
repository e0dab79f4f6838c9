/*
 * Shows a fixed entry titled from the your_interests string resource, and when its container is
 * tapped it posts a click event flagged as coming from edit interests. bindContent sets the title,
 * hands this object to the binding and wires the click listener. The item holds no model, so
 * getModel returns null and recycling has nothing to release.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.databinding.ForYouEditInterestsItemBinding;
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

public class ForYouEditInterestsItem extends FrameLayout implements ContentBinder, FeedItemInterface {
    public String title;

    ForYouEditInterestsItemBinding forYouEditInterestsItemBinding;
    Bundle mFeedContextBundle;

    public ForYouEditInterestsItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        // attachToRoot is true, so the layout is added as this FrameLayout's child.
        forYouEditInterestsItemBinding = ForYouEditInterestsItemBinding.inflate(LayoutInflater.from(context), this, true);
        mFeedContextBundle = feedContextBundle;
    }

    @Override
    public void bindContent(int presentationType, final Object model, Bundle feedContextBundle, int position, PreferenceManager prefs, AdobePassDelegate adobePassDelegate, AnalyticsManager analytics, ActivityManager activityManager, LocaleManager localeManager) {
        Timber.d("ForYouEditInterestsItem BindContent");
        // The title comes from resources rather than from the bound model.
        title = getContext().getString(R.string.your_interests);
        forYouEditInterestsItemBinding.setContentItem(this);
        // Only the edit-interests container responds to taps, not the whole item.
        forYouEditInterestsItemBinding.editInterestsContainer.setOnClickListener(view -> fireClickEvent((BaseViceModel) model, view.findViewById(R.id.imageview_video_hero_image), position));
    }

    /**
     * No image load or subscription is held, so there is nothing to clear on recycling.
     */
    @Override
    public void onViewRecycled() {
    }

    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {
        // The flag is set on a copy of the shared bundle, so other items are unaffected. The posted
        // event has a null model, so receivers must go by this flag.
        Bundle clickBundle = new Bundle(mFeedContextBundle);
        clickBundle.putBoolean("isFromEditInterests", true);
        EventBus.getDefault().post(new ListItemOnClickEvent(null, clickBundle));

    }

    @Override
    public BaseViceModel getModel() {
        // Null because this entry stands for an action, not for content.
        return null;
    }
}
