/*
 * Shows a date header row in the feed. bindContent takes the title from a DisplayModule and gives
 * this view to the data binding, which reads the public title. It then indents the date layout by
 * 15 dp, using a left margin on either relative or frame layout parameters.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.DateHeaderItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import timber.log.Timber;

public class DateHeaderItem extends FrameLayout implements ContentBinder {

    DateHeaderItemBinding headerBinding;

    public String title;

    /**
     * The feed context bundle is accepted but not used.
     */
    public DateHeaderItem(Context context, AttributeSet attrs, Bundle FeedContextBundle) {
        super(context, attrs);

		/*
		 * Get access to the UI View items
		 */

        LayoutInflater inflater = LayoutInflater.from(context);
        headerBinding = DateHeaderItemBinding.inflate(inflater, this, true);
    }

    @Override
    public void bindContent(int feed_style, final Object model, Bundle FeedContextBundle, final int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager mAnalyticsManager, ActivityManager activityManager, LocaleManager mLocaleManager) {
        Timber.d("DateHeaderItem BindContent");

        // This is an exact class match, so a subclass of DisplayModule is not read and the title
        // from an earlier bind stays.
        if(model.getClass().equals(DisplayModule.class)) {
            title = ((DisplayModule)model).getTitle();
        }

        // Set after the title is assigned so that the layout shows the current value.
        headerBinding.setContentItem(this);

        // Indent the date header
        if (headerBinding.dateLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)headerBinding.dateLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(15);
        }else{
            ((LayoutParams)headerBinding.dateLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(15);
        }

    }

    @Override
    public void onViewRecycled() {

    }
}
