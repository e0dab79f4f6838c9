/*
 * Inflates an episode header row into this FrameLayout and, when bound to a DisplayModule, exposes
 * its title and dek in upper case as public fields that the layout's data binding reads from this
 * object. The constructor changes the layout only on tablets: it adds a left margin and enlarges
 * the heading text. bindContent hands the binding this instance first and then fills the fields.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.EpisodeHeaderItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import timber.log.Timber;

public class EpisodeHeaderItem extends FrameLayout implements ContentBinder {
    EpisodeHeaderItemBinding headerBinding;

    public String title;
    public String dek;

    public EpisodeHeaderItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        Timber.d("EpisodeHeaderItem");

        headerBinding = EpisodeHeaderItemBinding.inflate(LayoutInflater.from(context), this, true);

        if (ViewHelper.isTablet()) {
            // The cast requires the header container to sit inside a LinearLayout; any other
            // parent's params would throw ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerBinding.containerHeader.getLayoutParams();
            // 30 dp is converted to pixels for the current screen density.
            layoutParams.leftMargin = ViewHelper.dpToPx(30);
            headerBinding.textviewListHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
    }

    @Override
    public void bindContent(int contentType, Object model, Bundle args, int adapterPosition, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        headerBinding.setContentItem(this);

        if (model != null) {
            // Only an exact DisplayModule matches, so subclasses and other models leave title and
            // dek at whatever a previous bind set on this reused view.
            if (model.getClass().equals(DisplayModule.class)) {
                DisplayModule displayModule = (DisplayModule) model;
                // Both getters must return non-null strings, since toUpperCase on null throws.
                title = displayModule.getTitle().toUpperCase();
                dek = displayModule.getDek().toUpperCase();
            }
        }
    }

    @Override
    public void onViewRecycled() {
    }
}
