/*
 * Inflates a date header row whose upper-cased DisplayModule title is exposed as a public field
 * for the layout's data binding. bindContent also adjusts spacing by device type. On tablets it
 * moves the divider to the front of the date layout, adds a top margin and larger text, and adds
 * optional side margins. On phones it only adds a left margin.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.EpisodesDateHeaderItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import timber.log.Timber;

public class EpisodesDateHeaderItem extends FrameLayout implements ContentBinder {
    EpisodesDateHeaderItemBinding headerBinding;

    public String title;

    public EpisodesDateHeaderItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        headerBinding = EpisodesDateHeaderItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void bindContent(int contentType, final Object model, Bundle args, int adapterPosition, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        Timber.d("DateHeaderItem BindContent");

        // Unlike the episode header, model is not null-checked and must be non-null. A model that
        // is not exactly a DisplayModule keeps the previous title.
        if (model.getClass().equals(DisplayModule.class)) {
            DisplayModule displayModule = (DisplayModule) model;
            title = displayModule.getTitle().toUpperCase();
        }

        // The binding is given this instance on every bind, so the layout reads the title just
        // assigned.
        headerBinding.setContentItem(this);

        // Format margins for tablet UI
        if (ViewHelper.isTablet()) {
            View divider = headerBinding.divider;
            RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerLayoutParams.topMargin = ViewHelper.dpToPx(10);

            // Add some dynamic margins
            if (args.getBoolean("contentMargins")) {
                ((FrameLayout.LayoutParams) headerBinding.dateLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(8);
                ((FrameLayout.LayoutParams) headerBinding.dateLayout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(8);
            }

            // A view that still has a parent cannot be added again (addView throws), so the
            // divider is removed before it is re-inserted as child 0, the first child of
            // dateLayout.
            headerBinding.dateLayout.removeView(divider);
            headerBinding.dateLayout.addView(divider, 0);
            // Tablet date text is fixed at 24 sp.
            headerBinding.dateString.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        } else {
            // Phones get only a 15 dp left margin and keep the default divider position and text
            // size.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerBinding.dateLayout.getLayoutParams();
            layoutParams.leftMargin = ViewHelper.dpToPx(15);
        }
    }

    @Override
    public void onViewRecycled() {
    }
}
