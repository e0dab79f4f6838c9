/*
 * Placeholder feed row with no content of its own. It inflates no layout, bindContent only writes
 * a debug log through Timber, getModel yields null, and clicks and recycling do nothing.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import timber.log.Timber;

public class EmptyItem extends FrameLayout implements ContentBinder, FeedItemInterface
{

    Bundle mFeedContextBundle;


    /**
     * Only the AttributeSet constructor exists, so creators must supply attrs, which the
     * FrameLayout superclass accepts as null.
     */
    public EmptyItem(Context context, AttributeSet attrs, Bundle bundle)
    {
        super(context, attrs);
        mFeedContextBundle = bundle;
    }


    @Override
    public void bindContent(int pos, Object o, Bundle bundle, final int adapterPos, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager)
    {
        // Logs on every bind, so each position bound to an empty row appears once in debug output.
        Timber.d("EmptyItem BindContent");
    }

    @Override
    public BaseViceModel getModel()
    {
        // Null signals that no data item sits behind this row.
        return null;
    }

    @Override public void onViewRecycled()
    {

    }
    @Override
    public void fireClickEvent(BaseViceModel baseViceModel, View v, int i) {
    }
}
