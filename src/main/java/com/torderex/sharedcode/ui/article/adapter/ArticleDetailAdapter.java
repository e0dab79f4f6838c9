/*
 * Supplies the rows of an article detail page to a RecyclerView from a list of models.
 * getItemViewType turns each model into an ArticlePresenterBuilder.Type code, from its module
 * type, from the component role for "component" modules, or from view_type for other models.
 * onCreateViewHolder turns that code into either a spinner loading row or an ItemViewHolder from
 * ArticlePresenterBuilder, and onBindViewHolder gives the holder its model plus a Bundle of feed
 * context and display data. The list is set by setData and read in place, and the adapter itself
 * never notifies the RecyclerView of changes.
 */
package com.torderex.sharedcode.ui.article.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Component;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.widgets.LoadingRowViewHolder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class ArticleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Shared by reference: setData stores the list as given and getDataSet returns that same list.
   */
  private ArrayList<? extends BaseViceModel> dataSet;
  private boolean displayAds = false;
  private boolean mUsesFooter = true;
  /**
   * Held weakly so the adapter does not keep the activity alive; activity.get() can then return
   * null, and that null is what reaches the builder.
   */
  private WeakReference<Activity> activity;
  /**
   * Filled from the application component in the constructor and then handed to each
   * ItemViewHolder that is built.
   */
  @Inject PreferenceManager preferenceManager;
  @Inject AdobePassDelegate adobePassDelegate;
  @Inject AnalyticsManager analyticsManager;
  @Inject ActivityManager activityManager;
  @Inject LocaleManager localeManager;

  /**
   * Per-feed extras copied into every bind's Bundle; when null, nothing is copied.
   */
  public Bundle feedContextBundle;

  public ArticleDetailAdapter(Activity activity) {
    this.activity = new WeakReference<>(activity);
    // Injection runs here, so the injected fields are set before any holder is created.
    ViceApplication.getAppComponent().inject(this);
  }

  public void setData(ArrayList<? extends BaseViceModel> dataSet) {
    this.dataSet = dataSet;
  }

  public void setExtras(Bundle extras) {
    this.feedContextBundle = extras;
  }

  public void setDisplayAds(boolean bDisplay) {
    displayAds = bDisplay;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

    if (dataSet.isEmpty()) {
      return;
    }

    // Loading rows get no layoutViews call, and the size check excludes a position one past the
    // last model, where get would throw.
    if (getItemViewType(position) != ArticlePresenterBuilder.Type.TYPE_LOADING_ITEM
        && position != dataSet.size()) {
      // A new Bundle per bind keeps one row's data out of another; feed context goes in first, so
      // a display-data key with the same name replaces it, e.g. both holding "x" leaves the
      // module's value.
      Bundle extraInfo = new Bundle();
      if (feedContextBundle != null) {
        extraInfo.putAll(feedContextBundle);
      }

      if (dataSet.get(position) instanceof DisplayModule) {
        extraInfo.putAll(dataSet.get(position).getDisplayData());
      }
      ((ItemPresenter) holder).layoutViews(
          getItemViewType(position), dataSet.get(position), extraInfo, position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Loading rows are built here with a visible spinner on a black background, not by the
    // builder.
    if (viewType == ArticlePresenterBuilder.Type.TYPE_LOADING_ITEM) {
      View view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.paging_loading_row, parent, false);
      FrameLayout frameLayout = view.findViewById(R.id.paging_layout);
      ProgressBar progressBar = view.findViewById(R.id.paging_spinner);
      progressBar.setVisibility(View.VISIBLE);
      frameLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.black));
      // mutate() gives this drawable its own state, so the white filter does not tint other
      // progress bars that share the same drawable.
      Drawable mDrawable = progressBar.getIndeterminateDrawable().mutate();
      mDrawable.setColorFilter(
          ContextCompat.getColor(view.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
      progressBar.setIndeterminateDrawable(mDrawable);

      return new LoadingRowViewHolder(view);
    }
    // Every other code, including -1, goes to the builder; the cast back works because
    // buildViewHolder returns ItemViewHolder instances typed as ItemPresenter.
    return (RecyclerView.ViewHolder)
        ArticlePresenterBuilder.buildViewHolder(
            activity.get(),
            viewType,
            preferenceManager,
            adobePassDelegate,
            analyticsManager,
            activityManager,
            localeManager);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position itself, so an id follows the slot rather than the model in it.
    return position;
  }

  @Override
  public int getItemCount() {
    return (dataSet == null ? 0 : dataSet.size());
  }

  @Override
  public int getItemViewType(int position) {
    // Null models, like unknown types and roles, end at the -1 below.
    if (dataSet != null && dataSet.get(position) != null) {
      BaseViceModel model = dataSet.get(position);

      if (model instanceof DisplayModule) {
        DisplayModule displayModule = (DisplayModule) dataSet.get(position);
        // For example a module of type "component" whose record's role is "tweet" yields
        // TYPE_COMPONENT_SOCIAL, 10.
        switch (displayModule.getModule_type()) {
          case "article-hero":
            return ArticlePresenterBuilder.Type.TYPE_ARTICLE_HERO;
          case "article-lede":
            return ArticlePresenterBuilder.Type.TYPE_ARTICLE_LEDE;
          case "ad":
            return ArticlePresenterBuilder.Type.TYPE_AD;
          case "article-topic-list":
            return ArticlePresenterBuilder.Type.TYPE_ARTICLE_TOPIC;
          case "load-indicator":
            return ArticlePresenterBuilder.Type.TYPE_LOADING_ITEM;
          case "recirc-vertical-grid":
            return ArticlePresenterBuilder.Type.TYPE_RECIRC_GRID;
          case "component":
            // The record is cast to Component without a check, so a "component" module must carry
            // a Component.
            Component component = (Component) displayModule.getRecord();
            switch (component.getRole()) {
              case "heading3":
              case "heading":
              case "heading1":
              case "heading2":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_HEADER;
              // buildContentBinder has no case for the iframe code, so such rows get an EmptyItem
              // binder.
              case "iframe":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_IFRAME;
              case "body":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_BODY;
              case "divider":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_DIVIDER;
              case "youtube":
              case "twitter":
              case "instagram":
              case "tweet":
              case "facebook":
              case "oembed":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_SOCIAL;
              case "article":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_ARTICLE;
              case "video":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_VIDEO;
              case "pullquote":
              case "blockquote":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_PULL_QUOTE;
              case "image":
                return ArticlePresenterBuilder.Type.TYPE_COMPONENT_IMAGE;
            }
            // An unmatched role leaves the inner switch and falls through to -1.
            break;
          case "article-web-body":
            return ArticlePresenterBuilder.Type.TYPE_ARTICLE_WEB_BODY_ITEM;
        }
      } else if (model.getView_type() != null) {
        if (model.getView_type().equals("recirc-vertical-grid-item")) {
          return ArticlePresenterBuilder.Type.TYPE_RECIRC_GRID_ITEM;
        } else if (model.getView_type().equals("article-topic-item")) {
          return ArticlePresenterBuilder.Type.TYPE_ARTICLE_TOPIC_ITEM;
        }
      }
    }

    // -1 is not a Type value; onCreateViewHolder passes it on to the builder's default branch.
    return -1;
  }

  public ArrayList<? extends BaseViceModel> getDataSet() {
    return dataSet;
  }

  public void setUsesFooter(boolean usesFooter) {
    mUsesFooter = usesFooter;
  }

  public boolean usesFooter() {
    return mUsesFooter;
  }

  public boolean hasData() {
    return (dataSet != null) && (dataSet.size() > 0);
  }

  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    // Loading rows are not ItemPresenter and have no cleanup; the others run theirs before the
    // base class.
    if (holder instanceof ItemPresenter) {
      ((ItemPresenter) holder).onViewRecycled();
    }
    super.onViewRecycled(holder);
  }
}
