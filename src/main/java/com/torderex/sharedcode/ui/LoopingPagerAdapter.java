/*
 * Supplies ViewPager pages that wrap around a content list. The constructor picks a page size from
 * device flags in the feed context bundle and, for the staggered hero show type, regroups the list
 * into per-page batches. instantiateItem binds the element at position modulo the list size into a
 * freshly built binder view. destroyItem and isViewFromObject rely on that view also serving as
 * the page key.
 */
package com.torderex.sharedcode.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.ItemPresenterBuilder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Updatable;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.ArrayList;
import java.util.List;

public class LoopingPagerAdapter extends PagerAdapter implements Updatable {

    public ViewGroup mContainer;
    /**
     * For the staggered hero show type each element is a List holding one page's items. For other
     * types this is the caller's own list object, not a copy.
     */
    public List mDataList;
    int mPresentationType = -1;
    Bundle mFeedContextBundle;
    PreferenceManager preferenceManager;
    AdobePassDelegate adobePassDelegate;
    AnalyticsManager analyticsManager;
    ActivityManager activityManager;
    LocaleManager localeManager;

    boolean isPortrait = true;
    boolean isPhone = true;

    // items per page: 5 on tablet portrait, 6 on tablet landscape, 3 on phone
    int showCount = 5;
    public LoopingPagerAdapter(int presentationType,
                               List dataList,
                               Bundle feedContextBundle,
                               PreferenceManager preferenceManager,
                               AdobePassDelegate adobePassDelegate,
                               AnalyticsManager analyticsManager,
                               ActivityManager activityManager,
                               LocaleManager localeManager) {

        this.preferenceManager = preferenceManager;
        this.adobePassDelegate = adobePassDelegate;
        this.analyticsManager = analyticsManager;
        this.activityManager = activityManager;
        this.localeManager = localeManager;

        // Missing keys default to true, so a bundle without them is treated as a portrait phone
        // with three items per page. The bundle itself must be non-null.
        isPortrait = feedContextBundle.getBoolean("isPortrait", true);
        isPhone = feedContextBundle.getBoolean("isPhone", true);

        // The phone check runs second, so a phone gets three items per page in either orientation.
        // A landscape phone first gets 6, then 3.
        if(!isPortrait) showCount = 6;
        if(isPhone) showCount = 3;

        mPresentationType = presentationType;
        // TYPE_HERO_STAGGARED_SHOW regroups the flat list into pages. Every other type uses the
        // caller's list as is.
        if (presentationType == FeedPresenter.Type.TYPE_HERO_STAGGARED_SHOW){
            mDataList = new ArrayList();

            // group the items into pages of showCount items each
            for (int i = 0; i < dataList.size(); i+=showCount) {

                // This reads items i to i+showCount-1 where present, so the last page may hold
                // fewer items. For example, 10 items on a phone make 4 pages.
                List batch = new ArrayList();
                // i advances by showCount, so batches never overlap and each item lands in exactly
                // one batch. Index i always exists because the loop requires i < size.
                batch.add(dataList.get(i));
                if(i+1 < dataList.size()) batch.add(dataList.get(i+1));
                if(i+2 < dataList.size()) batch.add(dataList.get(i+2));

                // Tablets add up to three more items, and the sixth only in landscape. With 14
                // items a landscape tablet makes pages of 6, 6 and 2.
                if(!isPhone){
                    if(i+3 < dataList.size()) batch.add(dataList.get(i+3));
                    if(i+4 < dataList.size()) batch.add(dataList.get(i+4));
                    if(showCount == 6 && i+5 < dataList.size()){
                        batch.add(dataList.get(i+5));
                    }
                }

                mDataList.add(batch);
            }
        }
        else {
            mDataList = dataList;
        }
        mFeedContextBundle = feedContextBundle;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        mContainer = container;

        ContentBinder contentBinder = ItemPresenterBuilder.buildContentBinder(container.getContext(), mPresentationType, mFeedContextBundle);

        // Position is wrapped by the list size, so with 3 entries position 7 shows entry 1. In the
        // hero case that entry is a whole batch. With an empty list nothing is bound, but the view
        // is still added and returned.
        if (mPresentationType == FeedPresenter.Type.TYPE_HERO_STAGGARED_SHOW && mDataList.size() > 0) {
            contentBinder.bindContent(
                    mPresentationType,
                    mDataList.get(position % mDataList.size()),
                    mFeedContextBundle,
                    position,
                    preferenceManager,
                    adobePassDelegate,
                    analyticsManager,
                    activityManager,
                    localeManager);
        }
        else if (mDataList.size() > 0) {
            contentBinder.bindContent(
                    mPresentationType,
                    mDataList.get(position % mDataList.size()),
                    mFeedContextBundle,
                    position,
                    preferenceManager,
                    adobePassDelegate,
                    analyticsManager,
                    activityManager,
                    localeManager);
        }

        View view = (View)contentBinder;
        container.addView(view);

        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * A list of 0 or 1 entries reports one page, so there is no wrapping. With 2 or more entries
     * Integer.MAX_VALUE is reported. For the hero type this counts batches, so 3 items on a phone
     * form one batch and a single page.
     */
    @Override
    public int getCount() {
        // if only one item available in list, don't provide additional pages
        return mDataList.size() > 1 ? Integer.MAX_VALUE : 1;
    }

    /**
     * Identity comparison works because instantiateItem returns the page view itself as its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public <T extends BaseViceModel> void updateContent(T content) {

    }

    @Override
    public <T extends BaseViceModel> void updateContentList(List<T> contentList) {

    }
}
