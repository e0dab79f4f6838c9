/*
 * A FrameLayout that holds one child view, a ContentBinder chosen by presentation type, and passes
 * binding on to it. On the first bindContent it builds the child through ArticlePresenterBuilder.
 * On later calls it keeps that child when the type matches and swaps it when the type differs,
 * then forwards the bind. onViewRecycled is passed to whichever child is current. The list-header,
 * update and layoutViews methods have empty bodies, and getPresenter returns null.
 */
package com.torderex.sharedcode.ui.article.adapter.presenters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.ui.article.adapter.ArticlePresenterBuilder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Updatable;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

public class ArticleItemPresenter extends FrameLayout implements ItemPresenter, ItemListHeader, ContentBinder, Updatable {

    /**
     * Held weakly so the view does not keep the Activity alive; bindContent reads it to build each
     * child binder.
     */
    private WeakReference<Activity> activity;
    /**
     * The current child; it is both the binder that calls are forwarded to and, cast to View, the
     * single child view of this layout.
     */
    public ContentBinder binder;
    /**
     * The type the current child was built for; each bind compares against it to decide whether to
     * rebuild.
     */
    int presentationType;
    boolean viewAdded = false;

    public ArticleItemPresenter(@NonNull Activity context) {
        super(context);
        activity = new WeakReference<>(context);
        init();
    }

    public ArticleItemPresenter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArticleItemPresenter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    public void layoutViews(int presentationType, Object model, Bundle extras, int dataPosition) {

    }

    @Override
    public View getPresenter() {
        return null;
    }

    @Override
    public void setListHeader(String header) {

    }

    @Override
    public void setListHeaderVisible(boolean visible) {

    }

    @Override
    public <T extends BaseViceModel> void updateContent(T viceContent) {

    }

    @Override
    public <T extends BaseViceModel> void updateContentList(List<T> newContentList) {

    }

    @Override
    public void bindContent(int presentationType, Object model, Bundle extras, int dataPosition, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {

        // First bind: build the child and add it. Later binds with the same type skip both
        // branches and only forward.
        if (!viewAdded) {
            binder = ArticlePresenterBuilder.buildContentBinder(activity.get(), presentationType, extras);
            this.presentationType = presentationType;
            addView((View)binder);
            viewAdded = true;
        }else if(this.presentationType != presentationType){
            removeView((View)binder);
            binder = ArticlePresenterBuilder.buildContentBinder(activity.get(), presentationType, extras);
            addView((View)binder);
            this.presentationType = presentationType;

        }

        // The delegate argument is not passed on; the child always receives null in its place.
        if (binder != null){
            binder.bindContent(presentationType, model, extras, dataPosition, preferenceManager, null, analyticsManager, activityManager, localeManager);
        }
    }

    /**
     * Relies on bindContent having run, since that is where binder is assigned.
     */
    @Override
    public void onViewRecycled() {
        binder.onViewRecycled();
    }
}
