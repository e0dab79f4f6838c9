/*
 * Shows a horizontal list of topic items taken from a collection model. The constructor inflates
 * the layout and gives its RecyclerView a horizontal LinearLayoutManager with nested scrolling
 * off. bindContent forwards to layoutViews, which runs on the UI thread. When needed, it collects
 * the non-null records of a DisplayModule whose record is a Collection, marks each as
 * "article-topic-item" and installs a fresh ArticleDetailAdapter with ads disabled. The adapter
 * and boundModel are the state that decides whether a later call rebuilds the list.
 */
package com.torderex.sharedcode.ui.article.adapter.presenters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.ArticleTopicItemPresenterBinding;
import com.torderex.sharedcode.ui.article.adapter.ArticleDetailAdapter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ArticleTopicItemPresenter extends FrameLayout implements ItemPresenter, ContentBinder {

    /**
     * Passed to every new adapter; held weakly so the presenter does not pin the Activity.
     */
    private WeakReference<Activity> activity;
    ArticleTopicItemPresenterBinding articleTopicItemPresenterBinding;
    /**
     * Replaced with a new instance on each rebuild rather than updated in place.
     */
    ArticleDetailAdapter articleDetailAdapter;
    /**
     * Compared by reference, so an equal but distinct model object still triggers a rebuild.
     */
    private Object boundModel;

    /**
     * An Activity is required because layoutViews casts getContext() to Activity to reach
     * runOnUiThread.
     */
    public ArticleTopicItemPresenter(@NonNull Activity context) {
        super(context);
        activity = new WeakReference<>(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        articleTopicItemPresenterBinding = ArticleTopicItemPresenterBinding.inflate(inflater, this, true);
        articleTopicItemPresenterBinding.topicsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        // With nested scrolling off, the inner list does not take part in the enclosing list's
        // nested scrolling.
        articleTopicItemPresenterBinding.topicsRv.setNestedScrollingEnabled(false);
    }

    /**
     * runOnUiThread runs the block at once when called on the UI thread and posts it otherwise, so
     * adapter and view changes always happen on that thread.
     */
    @Override
    public void layoutViews(int presentationType, Object model, Bundle extras, int dataPosition) {
        ((Activity) getContext()).runOnUiThread(() -> {
            // Once the adapter holds data, later calls with the same model leave the list
            // unchanged.
            if (articleDetailAdapter == null || !articleDetailAdapter.hasData() || boundModel != model) {
                articleDetailAdapter = new ArticleDetailAdapter(activity.get());
                boundModel = model;
                ArrayList<BaseViceModel> data = new ArrayList<>();
                // Any other model, or a DisplayModule whose record is not a Collection, leaves
                // data empty; an adapter with no items is still installed.
                if (model instanceof DisplayModule){
                    DisplayModule displayModule = (DisplayModule)model;
                    if (displayModule.getRecord() instanceof Collection){
                        for (CollectionItem collectionItem : ((Collection)displayModule.getRecord()).getCollection_items()) {
                            BaseViceModel record = collectionItem.getRecord();
                            // Null records are skipped, so three items with one null record yield
                            // two entries.
                            if (record != null) {
                                // This changes the record object itself, so the new view type is
                                // seen by anything else that holds the same record.
                                record.setView_type("article-topic-item");
                                data.add(collectionItem.getRecord());
                            }
                        }

                    }
                }
                // Data, extras and the ads flag are all set before the adapter is attached.
                articleDetailAdapter.setData(data);
                articleDetailAdapter.setExtras(extras);
                articleDetailAdapter.setDisplayAds(false);
                articleTopicItemPresenterBinding.topicsRv.setAdapter(articleDetailAdapter);
            }
        });

    }

    /**
     * Only the type, model, extras and position are used; the manager and delegate arguments are
     * ignored.
     */
    @Override
    public void bindContent(int presentationType, Object model, Bundle extras, int dataPosition, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        layoutViews(presentationType,model,extras, dataPosition);
    }

    @Override
    public View getPresenter() {
        return this;
    }

    /**
     * Nothing is released here; the adapter stays until the next rebuild replaces it.
     */
    @Override
    public void onViewRecycled() {

    }
}
