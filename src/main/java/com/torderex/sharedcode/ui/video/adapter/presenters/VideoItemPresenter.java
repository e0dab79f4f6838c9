/*
 * Hosts one content binder view inside a list cell and forwards each bind call to it. The owning
 * Activity is found by walking the context chain and is kept only weakly. bindContent builds the
 * binder through VideoPresenterBuilder on the first call, rebuilds it when the presentation type
 * changes, and reuses it otherwise. The content-update, layout and list-header methods do nothing,
 * and getPresenter returns null.
 */
package com.torderex.sharedcode.ui.video.adapter.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Updatable;
import com.torderex.sharedcode.ui.video.adapter.VideoPresenterBuilder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

public class VideoItemPresenter extends FrameLayout implements ItemPresenter, ItemListHeader, ContentBinder, Updatable {
    /**
     * Held weakly so this view does not keep the Activity alive. get() yields null if the Activity
     * was collected or if findActivity found none.
     */
    private WeakReference<Activity> activity;
    public ContentBinder binder;
    /**
     * False until the first bindContent adds a binder view. After that, presentationType records
     * which type that view was built for.
     */
    boolean viewAdded = false;
    int presentationType;

    public VideoItemPresenter(Activity activity) {
        super(activity);
        this.activity = new WeakReference<>(activity);
        init();
    }

    public VideoItemPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = new WeakReference<>(findActivity(context));
        init();
    }
    public VideoItemPresenter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.activity = new WeakReference<>(findActivity(context));
        init();
    }


    @Override
    public <T extends BaseViceModel> void updateContent(T object) {

    }

    @Override
    public <T extends BaseViceModel> void updateContentList(List<T> contentList) {

    }


    @Override
    public void layoutViews(int presentationType, final Object cellData, final Bundle contextBundle, int position) {

    }
    @Override
    public void bindContent(final int presentationType, final Object cellData, Bundle contextBundle, final int position,
                            PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {

        // First bind builds the binder and attaches it as a child. buildContentBinder's result
        // must be a View for the cast to succeed.
        if (!viewAdded) {
            binder = VideoPresenterBuilder.buildContentBinder(activity.get(), presentationType, contextBundle);
            this.presentationType = presentationType;
            addView((View)binder);
            viewAdded = true;
        }
        else if (this.presentationType != presentationType) {
            removeView((View) binder);
            binder = VideoPresenterBuilder.buildContentBinder(activity.get(), presentationType, contextBundle);
            addView((View)binder);
            this.presentationType = presentationType;

        }
        // Delegates to the binder with the same arguments, except that null is passed in place of
        // the AdobePass delegate.
        if (binder != null)
            binder.bindContent(presentationType, cellData, contextBundle, position, preferenceManager, null, analyticsManager, activityManager, localeManager);

    }


    @Override
    public View getPresenter() {
        return null;
    }
    @Override
    public void setListHeader(String listName) {

    }

    @Override
    public void setListHeaderVisible(boolean hidden) {

    }

    @Override
    public void onViewRecycled() {
        // Forwards recycling to the binder, so bindContent must have built one before this runs.
        binder.onViewRecycled();

    }
    /**
     * Walks down the ContextWrapper chain, for example a theme wrapper around an Activity, until
     * it reaches an Activity. Returns null when the chain ends without one.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void init() {

    }
}
