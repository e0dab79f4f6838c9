/*
 * Maps the integer codes of Type to objects that render article rows. buildViewHolder chooses the
 * presenter wrapped in an ItemViewHolder: the topic list and recirc grid codes get their own
 * presenters, and every other code, including unknown ones, gets ArticleItemPresenter.
 * buildContentBinder chooses the binder for a single row code and falls back to EmptyItem. Type
 * lists the allowed codes, but with SOURCE retention that list is checked only by source tools,
 * never at run time.
 */
package com.torderex.sharedcode.ui.article.adapter;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.IntDef;

import com.torderex.sharedcode.ui.article.adapter.binders.ArticleEmbedComponentItem;
import com.torderex.sharedcode.ui.article.adapter.binders.ArticleHeroItem;
import com.torderex.sharedcode.ui.article.adapter.binders.ArticleLedeItem;
import com.torderex.sharedcode.ui.article.adapter.binders.ArticleTopicItem;
import com.torderex.sharedcode.ui.article.adapter.binders.BodyComponentItem;
import com.torderex.sharedcode.ui.article.adapter.binders.DividerComponentItem;
import com.torderex.sharedcode.ui.article.adapter.binders.EmptyItem;
import com.torderex.sharedcode.ui.article.adapter.binders.HeaderComponentItem;
import com.torderex.sharedcode.ui.article.adapter.binders.ImageComponentItem;
import com.torderex.sharedcode.ui.article.adapter.binders.QuoteComponentItem;
import com.torderex.sharedcode.ui.article.adapter.binders.RecircVerticalGridItem;
import com.torderex.sharedcode.ui.article.adapter.binders.SocialComponentItem;
import com.torderex.sharedcode.ui.article.adapter.binders.VideoEmbedComponentItem;
import com.torderex.sharedcode.ui.article.adapter.binders.WebBodyComponentItem;
import com.torderex.sharedcode.ui.article.adapter.presenters.ArticleItemPresenter;
import com.torderex.sharedcode.ui.article.adapter.presenters.ArticleTopicItemPresenter;
import com.torderex.sharedcode.ui.article.adapter.presenters.RecircVerticalGridItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.ItemViewHolder;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.AdItem;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArticlePresenterBuilder {

  /**
   * All three branches pass the same five services; only the presenter given the activity differs.
   */
  public static ItemPresenter buildViewHolder(
      Activity activity,
      @Type int moduleType,
      PreferenceManager preferenceManager,
      AdobePassDelegate adobePassDelegate,
      AnalyticsManager analyticsManager,
      ActivityManager activityManager,
      LocaleManager localeManager) {
    switch (moduleType) {
      case Type.TYPE_ARTICLE_TOPIC:
        return new ItemViewHolder(
            new ArticleTopicItemPresenter(activity),
            preferenceManager,
            adobePassDelegate,
            analyticsManager,
            activityManager,
            localeManager);

      case Type.TYPE_RECIRC_GRID:
        return new ItemViewHolder(
            new RecircVerticalGridItemPresenter(activity),
            preferenceManager,
            adobePassDelegate,
            analyticsManager,
            activityManager,
            localeManager);

      // Takes every code not matched above, e.g. TYPE_COMPONENT_BODY, 1, or the -1 the adapter
      // returns for unknown models.
      default:
        return new ItemViewHolder(
            new ArticleItemPresenter(activity),
            preferenceManager,
            adobePassDelegate,
            analyticsManager,
            activityManager,
            localeManager);
    }
  }

  /**
   * Each binder here gets null as its second constructor argument; e.g. displayType 4 and 13 both
   * give a QuoteComponentItem.
   */
  public static ContentBinder buildContentBinder(
      Activity activity, @Type int displayType, Bundle extras) {
    switch (displayType) {
      case Type.TYPE_ARTICLE_HERO:
        return new ArticleHeroItem(activity, null, extras);
      case Type.TYPE_ARTICLE_LEDE:
        return new ArticleLedeItem(activity, null, extras);
      case Type.TYPE_AD:
        return new AdItem(activity, null, extras);
      case Type.TYPE_COMPONENT_BODY:
        return new BodyComponentItem(activity, null, extras);
      case Type.TYPE_COMPONENT_DIVIDER:
        return new DividerComponentItem(activity, null, extras);
      case Type.TYPE_COMPONENT_HEADER:
        return new HeaderComponentItem(activity, null, extras);
      case Type.TYPE_RECIRC_GRID_ITEM:
        return new RecircVerticalGridItem(activity, null, extras);
      case Type.TYPE_COMPONENT_ARTICLE:
        return new ArticleEmbedComponentItem(activity, null, extras);
      case Type.TYPE_COMPONENT_VIDEO:
        return new VideoEmbedComponentItem(activity, null, extras);
      case Type.TYPE_COMPONENT_PULL_QUOTE:
      // The adapter's getItemViewType maps both "pullquote" and "blockquote" to 4 and never
      // returns 13, so 13 reaches this case only from other callers.
      case Type.TYPE_COMPONENT_BLOCK_QUOTE:
        return new QuoteComponentItem(activity, null, extras);
      case Type.TYPE_COMPONENT_IMAGE:
        return new ImageComponentItem(activity, null, extras);
      case Type.TYPE_COMPONENT_SOCIAL:
        return new SocialComponentItem(activity, null, extras);
      case Type.TYPE_ARTICLE_WEB_BODY_ITEM:
        return new WebBodyComponentItem(activity, null, extras);
      case Type.TYPE_ARTICLE_TOPIC_ITEM:
        return new ArticleTopicItem(activity, null, extras);
    }

    // Reached by codes with no case, such as TYPE_COMPONENT_IFRAME 6, TYPE_COMPONENT_OEMBED 5,
    // TYPE_RECIRC_GRID 11, TYPE_ARTICLE_TOPIC 15, TYPE_LOADING_ITEM 19 and TYPE_EMPTY_ITEM 21, and
    // by any number outside the list.
    return new EmptyItem(activity, null, extras);
  }

  @IntDef({
    Type.TYPE_ARTICLE_HERO,
    Type.TYPE_ARTICLE_LEDE,
    Type.TYPE_COMPONENT_HEADER,
    Type.TYPE_COMPONENT_IFRAME,
    Type.TYPE_COMPONENT_BODY,
    Type.TYPE_COMPONENT_DIVIDER,
    Type.TYPE_AD,
    Type.TYPE_RECIRC_GRID_ITEM,
    Type.TYPE_RECIRC_GRID,
    Type.TYPE_COMPONENT_ARTICLE,
    Type.TYPE_COMPONENT_VIDEO,
    Type.TYPE_COMPONENT_PULL_QUOTE,
    Type.TYPE_COMPONENT_OEMBED,
    Type.TYPE_COMPONENT_BLOCK_QUOTE,
    Type.TYPE_COMPONENT_IMAGE,
    Type.TYPE_COMPONENT_SOCIAL,
    Type.TYPE_EMPTY_ITEM,
    Type.TYPE_LOADING_ITEM,
    Type.TYPE_ARTICLE_WEB_BODY_ITEM,
    Type.TYPE_ARTICLE_TOPIC,
    Type.TYPE_ARTICLE_TOPIC_ITEM
  })
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {

    // These serve as RecyclerView view types, which group holders for reuse, so the numbers must
    // stay distinct; they currently cover 1 through 21, each exactly once.
    int TYPE_ARTICLE_HERO = 17;
    int TYPE_ARTICLE_LEDE = 18;
    int TYPE_COMPONENT_HEADER = 3;
    int TYPE_COMPONENT_IFRAME = 6;
    int TYPE_COMPONENT_BODY = 1;
    int TYPE_COMPONENT_PULL_QUOTE = 4;
    int TYPE_COMPONENT_DIVIDER = 2;
    int TYPE_COMPONENT_ARTICLE = 7;
    int TYPE_COMPONENT_VIDEO = 8;
    int TYPE_COMPONENT_OEMBED = 5;
    int TYPE_COMPONENT_IMAGE = 9;
    int TYPE_COMPONENT_SOCIAL = 10;
    int TYPE_RECIRC_GRID_ITEM = 12;
    int TYPE_RECIRC_GRID = 11;
    int TYPE_AD = 14;
    int TYPE_EMPTY_ITEM = 21;
    int TYPE_COMPONENT_BLOCK_QUOTE = 13;
    int TYPE_LOADING_ITEM = 19;
    int TYPE_ARTICLE_WEB_BODY_ITEM = 20;
    int TYPE_ARTICLE_TOPIC = 15;
    int TYPE_ARTICLE_TOPIC_ITEM = 16;
  }
}
