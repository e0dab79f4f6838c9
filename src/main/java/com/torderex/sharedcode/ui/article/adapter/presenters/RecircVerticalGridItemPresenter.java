/*
 * Shows a two-column grid of recirculation items under a header taken from a collection's title.
 * The constructor inflates the layout and gives the RecyclerView a GridLayoutManager with two
 * columns and nested scrolling off. bindContent forwards to layoutViews. On the UI thread, when a
 * rebuild is due, that method sets the header text and gathers the collection's non-null records,
 * tagging each as "recirc-vertical-grid-item". It then pads the grid from the extras and installs
 * a new ArticleDetailAdapter with ads disabled. The adapter and boundModel together decide whether
 * a later call does anything.
 */
package com.torderex.sharedcode.ui.article.adapter.presenters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.RecircVerticalGridItemPresenterBinding;
import com.torderex.sharedcode.ui.article.adapter.ArticleDetailAdapter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecircVerticalGridItemPresenter extends FrameLayout implements ItemPresenter, ContentBinder {

    /**
     * Handed to each new adapter; held weakly so the view does not pin the Activity.
     */
    private WeakReference<Activity> activity;
    RecircVerticalGridItemPresenterBinding recircVerticalGridItemPresenterBinding;
    /**
     * A new instance replaces this on each rebuild.
     */
    ArticleDetailAdapter articleDetailAdapter;
    /** The model the grid was last built from. */
    Object boundModel;

    /**
     * An Activity is required because layoutViews casts getContext() to Activity for
     * runOnUiThread.
     */
    public RecircVerticalGridItemPresenter(@NonNull Activity context) {
        super(context);
        activity = new WeakReference<>(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        recircVerticalGridItemPresenterBinding = RecircVerticalGridItemPresenterBinding.inflate(inflater, this, true);
        // Span count 2 puts items in pairs, so five records fill three rows with the last row half
        // full.
        recircVerticalGridItemPresenterBinding.verticalGridRv.setLayoutManager(new GridLayoutManager(context,2));
        recircVerticalGridItemPresenterBinding.verticalGridRv.setNestedScrollingEnabled(false);
    }

    /**
     * runOnUiThread runs the block immediately on the UI thread and posts it otherwise, so the
     * header, padding and adapter are only touched there.
     */
    @Override
    public void layoutViews(int presentationType, Object model, Bundle extras, int dataPosition) {
        ((Activity) getContext()).runOnUiThread(() -> {
            // Once the adapter holds data, later calls with the same model leave the grid and
            // header unchanged; a recycled row bound to another model is built again.
            if (articleDetailAdapter == null || !articleDetailAdapter.hasData() || model != boundModel) {
                // The check is by reference: a different object with equal content still rebuilds.
                boundModel = model;
                articleDetailAdapter = new ArticleDetailAdapter(activity.get());
                ArrayList<BaseViceModel> data = new ArrayList<>();
                if (model instanceof DisplayModule){
                    DisplayModule displayModule = (DisplayModule)model;
                    if (displayModule.getRecord() instanceof Collection){
                        Collection collection = (Collection)displayModule.getRecord();
                        // The header is only written when the record is a Collection; for any
                        // other model it keeps whatever text it last had.
                        recircVerticalGridItemPresenterBinding.headerTv.setText(collection.getTitle());
                        for (CollectionItem collectionItem : ((Collection)displayModule.getRecord()).getCollection_items()) {
                            BaseViceModel record = collectionItem.getRecord();
                            // Null records are dropped, so a collection of four items with one
                            // null record shows three cells.
                            if (record != null) {
                                // Sets the view type on the shared record object itself, not on a
                                // copy.
                                record.setView_type("recirc-vertical-grid-item");
                                data.add(collectionItem.getRecord());
                            }
                        }

                    }
                }
                // extras must be non-null here. A missing "bottomPadding" key gives 0, and the
                // value is read as dp; for example, 16 becomes dpToPx(16) of bottom padding.
                int bottomPadding = extras.getInt("bottomPadding", 0);
                // Left and right padding are fixed at 7.5 dp each, and the top is 0.
                recircVerticalGridItemPresenterBinding.verticalGridRv.setPadding(ViewHelper.dpToPx(7.5f),0,ViewHelper.dpToPx(7.5f),ViewHelper.dpToPx(bottomPadding));
                articleDetailAdapter.setData(data);
                articleDetailAdapter.setExtras(extras);
                articleDetailAdapter.setDisplayAds(false);
                recircVerticalGridItemPresenterBinding.verticalGridRv.setAdapter(articleDetailAdapter);
            }
        });

    }

    /**
     * Only the type, model, extras and position reach layoutViews; the remaining arguments are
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
     * Nothing is released; the adapter is kept until a rebuild replaces it.
     */
    @Override
    public void onViewRecycled() {

    }
}
