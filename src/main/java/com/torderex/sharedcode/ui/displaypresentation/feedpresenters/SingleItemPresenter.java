package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.ItemPresenterBuilder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Updatable;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.List;

/**
 * This class represents a View Group that contains only one item. It uses the passed in
 * presentationType and the contents of the bundle to determine what UI should be added to itself
 * for the passed in content.
 *
 * The passed in presentationType is used as the identifier of the binder to be used. This ensures
 * that the right type of content gets passed to the right view.
 */
public class SingleItemPresenter extends FrameLayout implements ItemPresenter, ItemListHeader, ContentBinder, Updatable {

    /**
     * The binder is also the child view: it is cast to View when added or removed, so every binder
     * that ItemPresenterBuilder returns must be a View.
     */
    public ContentBinder binder;

    int presentationType;

    /**
     * This becomes true after the first binder is added. After that, a new binder is built only
     * when the presentation type changes, so rebinding the same type reuses the existing child.
     */
    boolean viewAdded = false;

    public SingleItemPresenter(Context context) {
        super(context);
        init();
    }

    public SingleItemPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleItemPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    public View getPresenter() {
        // Unlike VerticalGridPresenter, this presenter returns no view of its own here.
        return null;
    }

    @Override
    public void onViewRecycled() {
        // A presenter only ever bound as a spacer has no binder.
        if(binder != null) {
            binder.onViewRecycled();
        }
    }

    @Override
    public void layoutViews(int presentationType, Object model, Bundle bundle, int itemCount) {}

    @Override
    public void setListHeader(String string) {}

    @Override
    public void setListHeaderVisible(boolean visible) {}

    @Override
    public void bindContent(final int presentationType, final Object data, Bundle feedContextBundle, int itemCount, PreferenceManager prefs,
                            AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager,
                            LocaleManager localeManager) {
        long start = System.currentTimeMillis();

        // TYPE_EMPTY is a spacer: no binder, only a minimum height
        if(presentationType==FeedPresenter.Type.TYPE_EMPTY){
            removeAllViews();
            // The spacer height depends on device class: 60dp on tablets and 15dp otherwise.
            if(ViewHelper.isTablet()){
                setMinimumHeight(ViewHelper.dpToPx(60));
            } else {
                setMinimumHeight(ViewHelper.dpToPx(15));
            }
        } else {
            // On the first non-spacer bind, the binder is built from the type and the feed bundle.
            if(!viewAdded){
                binder = ItemPresenterBuilder.buildContentBinder(getContext(), presentationType, feedContextBundle);
                this.presentationType = presentationType;
                addView((View)binder);
                viewAdded = true;
            } else if (this.presentationType != presentationType){
                // The old binder is removed before the new one is added, so at most one binder
                // child is attached.
                removeView((View)binder);
                binder = ItemPresenterBuilder.buildContentBinder(getContext(), presentationType, feedContextBundle);
                addView((View)binder);
                this.presentationType = presentationType;
            }
        }

        // The binder is still null if a spacer is the first thing bound.
        if(binder != null) {
            // The AdobePass delegate is not passed on; the child binder always receives null for
            // it.
            binder.bindContent(presentationType, data, feedContextBundle, itemCount, prefs, null, analyticsManager, activityManager, localeManager);
        }
    }

    @Override
    public <T extends BaseViceModel> void updateContent(T newContent) {

    }

    @Override
    public <T extends BaseViceModel> void updateContentList(List<T> newContentList) {

    }
}
