/*
 * Factories keyed by the Type int constants that VideoDetailAdapter.getItemViewType returns.
 * buildViewHolder returns an ItemViewHolder wrapping a new VideoItemPresenter for the activity,
 * whatever the type. buildContentBinder picks a feed, hero or header binder by type and throws for
 * any other value.
 */
package com.torderex.sharedcode.ui.video.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.torderex.sharedcode.ui.displaypresentation.ItemViewHolder;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeedItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeaderItem;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.video.adapter.binders.VideoHeroItem;
import com.torderex.sharedcode.ui.video.adapter.presenters.VideoItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoPresenterBuilder {


    public static ItemPresenter buildViewHolder(Activity activity, int viewType, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {

        // Both branches build the same holder, so the hero, header and loading types, and -1, all
        // receive an item presenter.
        switch (viewType) {

            case Type.TYPE_SINGLE_ITEM:

                return new ItemViewHolder(new VideoItemPresenter(activity), preferenceManager, adobePassDelegate, analyticsManager, activityManager, localeManager);

            default:
                return new ItemViewHolder(new VideoItemPresenter(activity), preferenceManager, adobePassDelegate, analyticsManager, activityManager, localeManager);

        }

    }


    /**
     * SOURCE retention drops the annotation after compilation; the constants are plain ints from 1
     * to 4.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int TYPE_SINGLE_ITEM = 1;
        int TYPE_VIDEO_HERO_ITEM = 2;
        int TYPE_HEADER_ITEM = 3;
        int TYPE_LOADING_ITEM = 4;

    }

    /**
     * Each binder receives null as its second argument along with the feed context bundle.
     */
    public static ContentBinder buildContentBinder(Activity activity, int viewType, Bundle feedContextBundle) {


        switch (viewType) {

            case Type.TYPE_SINGLE_ITEM:
                return new FeedItem(activity, null, feedContextBundle);

            case Type.TYPE_VIDEO_HERO_ITEM:
                return new VideoHeroItem(activity, null, feedContextBundle);

            case Type.TYPE_HEADER_ITEM:
                return new HeaderItem(activity, null, feedContextBundle);

            default:
                // TYPE_LOADING_ITEM (4), -1 and any other value end up here.
                throw new IllegalStateException("No ViewHolder for that displayType");

        }

    }
}
