/*
 * Hosts an advertising view that a DisplayModule already holds. bindContent stores the feed
 * collaborators, clears the ad frame and moves the module's ad view into it. It prefers the
 * primary ad view and falls back to the second one. The labelled header is shown only for the
 * primary ad view.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.AdItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

public class AdItem extends FrameLayout implements ContentBinder {

    AdItemBinding adBinding;
    PreferenceManager preferenceManager;
    AnalyticsManager analyticsManager;
    AdobePassDelegate adobePassDelegate;
    DisplayModule displayModule;
    Bundle feedContextBundle;

    public AdItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        adBinding = AdItemBinding.inflate(inflater, this, true);
        // Dividers stay visible unless the bundle explicitly sets showDividers to false. A null
        // bundle or a missing key keeps them, because the default is true.
        if (feedContextBundle != null && !feedContextBundle.getBoolean("showDividers", true)) {
            adBinding.topDivider.setVisibility(GONE);
            adBinding.bottomDivider.setVisibility(GONE);
        }
    }

    @Override
    public void bindContent(int presentationType, Object model, final Bundle feedContextBundle, int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // The ad area is set to the screen width on every bind, before the model is checked.
        adBinding.adLayout.getLayoutParams().width = ViewHelper.getScreenWidth();
        adBinding.setContentItem(this);
        adBinding.adHeader.setText(ViceApplication.getContext().getString(R.string.advertisement));

        this.analyticsManager = analyticsManager;
        this.preferenceManager = preferenceManager;
        this.feedContextBundle = feedContextBundle;
        this.adobePassDelegate = adobePassDelegate;

        // A model that is not a DisplayModule only updates the stored collaborators and leaves the
        // frame's current contents as they are.
        if (model instanceof DisplayModule) {
            displayModule = (DisplayModule) model;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);

            // Clearing first keeps at most one ad in the frame when a recycled view is bound to a
            // new module.
            if (adBinding.adFrame.getChildCount() > 0)
                adBinding.adFrame.removeAllViews();

            if (displayModule.getAdView() != null) {
                adBinding.adHeader.setVisibility(VISIBLE);
                // An Android view can have only one parent, and addView throws if the child is
                // still attached elsewhere. The ad view is therefore detached from its previous
                // container before it is added.
                if (displayModule.getAdView() != null && displayModule.getAdView().getParent() != null) {
                    ((ViewGroup) displayModule.getAdView().getParent()).removeView(displayModule.getAdView());
                }
                adBinding.adFrame.addView(displayModule.getAdView(), params);

            } else if (displayModule.getTeadsAdView() != null) {
                //Teads
                adBinding.adHeader.setVisibility(GONE);
                // Reached only when the primary ad view is null. If both ad views are null, the
                // frame stays empty and the header keeps its earlier visibility.
                if (displayModule.getTeadsAdView() != null && displayModule.getTeadsAdView().getParent() != null) {
                    ((ViewGroup) displayModule.getTeadsAdView().getParent()).removeView(displayModule.getTeadsAdView());
                }
                adBinding.adFrame.addView(displayModule.getTeadsAdView(), params);
            }
        }


    }

    @Override
    public void onViewRecycled() {

    }


}
