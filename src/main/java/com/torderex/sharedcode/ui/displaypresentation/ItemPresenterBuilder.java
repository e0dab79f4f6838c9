/*
 * Turns a FeedPresenter.Type data type plus an extras Bundle into the content binder that draws
 * one feed item. build wraps that binder in an ItemViewHolder for a RecyclerView together with the
 * managers it needs at bind time; buildContentBinder returns the binder alone. Both pass extras to
 * each constructor untouched and throw IllegalStateException for a type they do not handle. The
 * two tables are not identical: TYPE_PLAYLIST_VIDEO and TYPE_TOP_TEN are known only to build,
 * while TYPE_AD, TYPE_SHOW_SORT, TYPE_DATE_HEADER, the two episode header types,
 * TYPE_HERO_STAGGARED_SHOW, TYPE_HERO_VICELAND_BANNER and TYPE_HERO_CTA are known only to
 * buildContentBinder.
 */
package com.torderex.sharedcode.ui.displaypresentation;

import static com.torderex.sharedcode.ui.displaypresentation.FeedPresenter.Type.*;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter.Type;
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.VicelandBanner;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.AdItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.CarouselVideoItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItemCondensed;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.DateHeaderItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodeHeaderItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodesDateHeaderItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeaturedItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeedItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ForYouEditInterestsItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.GridShowItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeaderItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroArticleItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroShowItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroVideoItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.LoadMoreItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PopularItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.RelatedContentItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowSortItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowsItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.StaggaredShowsItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.TopTenArticleItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.UserInterestItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.VideoItem;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.widgets.views.VicelandCtaBanner;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import timber.log.Timber;

public class ItemPresenterBuilder {

    /**
     * Each case constructs a new binder view and hands it to ItemViewHolder, which casts it to
     * ContentBinder; the managers are only stored there and reach the binder when layoutViews
     * runs. This signature takes adobePassDelegate before analyticsManager, the reverse of
     * FeedPresenter.buildViewHolder, though both call ItemViewHolder in the same order.
     */
    public static RecyclerView.ViewHolder build(Context context, @Type int dataType, Bundle extras, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager){

        // Some labels use the static import (TYPE_SHOW) and others a qualified name
        // (FeedPresenter.Type.TYPE_VIDEO, Type.TYPE_FEED_ITEM); all name the same constants, so
        // the spelling has no effect.
        switch (dataType){
            case TYPE_CAROUSEL_VIDEO:
                return new ItemViewHolder(new CarouselVideoItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case TYPE_PLAYLIST:
                return new ItemViewHolder(new PlaylistItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case TYPE_SHOW:
                return new ItemViewHolder(new ShowsItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            // TYPE_VIDEO and TYPE_VIDEO_FEED_ITEM share VideoItem but reach different
            // constructors: the first takes (context, extras), the second (context, null, extras).
            case (FeedPresenter.Type.TYPE_VIDEO):
                return new ItemViewHolder(new VideoItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case (FeedPresenter.Type.TYPE_VIDEO_FEED_ITEM):
                return new ItemViewHolder(new VideoItem(context, null, extras), preferenceManager, adobePassDelegate, analyticsManager, activityManager, localeManager);
            case TYPE_PLAYLIST_VIDEO:
                return new ItemViewHolder(new PlaylistVideoItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            // TYPE_RELATED and TYPE_HERO_RELATED construct exactly the same thing; any difference
            // comes later from the dataType given to layoutViews.
            case TYPE_RELATED:
                return new ItemViewHolder(new RelatedContentItem(context, null, extras), preferenceManager, adobePassDelegate, analyticsManager, activityManager, localeManager);
            case (FeedPresenter.Type.TYPE_HERO_RELATED):
                return new ItemViewHolder(new RelatedContentItem(context, null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            // Handled only here; buildContentBinder throws for TYPE_TOP_TEN, as it does for
            // TYPE_PLAYLIST_VIDEO above.
            case (FeedPresenter.Type.TYPE_TOP_TEN):
                return new ItemViewHolder(new TopTenArticleItem(context, null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            case (TYPE_HERO_SHOW):
                return new ItemViewHolder(new HeroShowItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case (FeedPresenter.Type.TYPE_HERO_VIDEO):
                return new ItemViewHolder(new HeroVideoItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case Type.TYPE_FEED_ITEM:
                return new ItemViewHolder(new FeedItem(context, null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case Type.TYPE_GRID_SHOW:
                return new ItemViewHolder(new GridShowItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            // TYPE_POPULAR and TYPE_FEATURED use the two-argument constructors here, while
            // buildContentBinder calls the (context, null, extras) forms of the same classes.
            case TYPE_POPULAR:
                return new ItemViewHolder(new PopularItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case (FeedPresenter.Type.TYPE_FEATURED):
                return new ItemViewHolder(new FeaturedItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            // TYPE_HEADLINE and TYPE_VIDEO_DECK both produce ContentLockupItem, the former through
            // (context, null, extras) and the latter through (context, extras).
            case (FeedPresenter.Type.TYPE_HEADLINE):
                return new ItemViewHolder(new ContentLockupItem(context,null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case (FeedPresenter.Type.TYPE_HEADER):
                return new ItemViewHolder(new HeaderItem(context,null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case (FeedPresenter.Type.TYPE_VIDEO_DECK):
                return new ItemViewHolder(new ContentLockupItem(context, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case (FeedPresenter.Type.TYPE_LOCKUP_CONDENSED):
                return new ItemViewHolder(new ContentLockupItemCondensed(context,null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case TYPE_HERO_ARTICLE:
                return new ItemViewHolder(new HeroArticleItem(context,extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case TYPE_USER_INTEREST:
                return new ItemViewHolder(new UserInterestItem(context, null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case TYPE_EDIT_INTERESTS:
                return new ItemViewHolder(new ForYouEditInterestsItem(context, null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            case TYPE_LOAD_MORE:
                return new ItemViewHolder(new LoadMoreItem(context, null, extras),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            // Logs the value before throwing so the unmatched type shows in debug output; TYPE_AD
            // (-17) lands here because only buildContentBinder handles it, as do the FeedPresenter
            // layout types such as TYPE_HERO (-101).
            default:
                Timber.d("DisplayType: "+dataType);
                throw  new IllegalStateException("No ViewHolder for that displayType");

        }
    }

    /**
     * Same lookup as build but returns the binder unwrapped; no managers are taken, so whoever
     * uses the result must supply them to bindContent itself.
     */
    public static ContentBinder buildContentBinder(Context context, @Type int dataType, Bundle extras){

        switch (dataType){
            case TYPE_CAROUSEL_VIDEO:
                return new CarouselVideoItem(context,extras);
            case TYPE_PLAYLIST:
                return new PlaylistItem(context,extras);
            // One grouped label covers both related types, the same mapping build spells out as
            // two cases.
            case Type.TYPE_RELATED:
            case (Type.TYPE_HERO_RELATED):
                return new RelatedContentItem(context, null, extras);
            case (FeedPresenter.Type.TYPE_VIDEO):
                return new VideoItem(context,extras);
            case (FeedPresenter.Type.TYPE_VIDEO_FEED_ITEM):
                return new VideoItem(context,null, extras);
            case (TYPE_HERO_SHOW):
                return new HeroShowItem(context,extras);
            case (FeedPresenter.Type.TYPE_HERO_VIDEO):
                return new HeroVideoItem(context,extras);
            case Type.TYPE_FEED_ITEM:
                return new FeedItem(context, null, extras);
            case Type.TYPE_GRID_SHOW:
                return new GridShowItem(context,extras);
            // Three-argument forms, unlike the TYPE_POPULAR and TYPE_FEATURED cases in build.
            case TYPE_POPULAR:
                return new PopularItem(context,null,extras);
            case (FeedPresenter.Type.TYPE_FEATURED):
                return new FeaturedItem(context,null,extras);
            case (FeedPresenter.Type.TYPE_EPISODE_HEADER):
                return new EpisodeHeaderItem(context, null,extras);
            case (FeedPresenter.Type.TYPE_EPISODE_DATE_HEADER):
                return new EpisodesDateHeaderItem(context, null,extras);
            case (FeedPresenter.Type.TYPE_HEADLINE):
                return new ContentLockupItem(context,null, extras);
            case (FeedPresenter.Type.TYPE_DATE_HEADER):
                return new DateHeaderItem(context,null, extras);
            case (FeedPresenter.Type.TYPE_HEADER):
                return new HeaderItem(context,null, extras);
            case (FeedPresenter.Type.TYPE_VIDEO_DECK):
                return new ContentLockupItem(context, extras);
            case (FeedPresenter.Type.TYPE_LOCKUP_CONDENSED):
                return new ContentLockupItemCondensed(context,null, extras);
            case TYPE_HERO_ARTICLE:
                return new HeroArticleItem(context,extras);
            case TYPE_AD:
                return new AdItem(context, null, extras);
            case TYPE_SHOW:
                return new ShowsItem(context,extras);
            case TYPE_SHOW_SORT:
                return new ShowSortItem(context,null,extras);
            case Type.TYPE_HERO_STAGGARED_SHOW:
                return new StaggaredShowsItem(context,extras);
            // These two return classes from outside the feeditemcontentbinders package; they still
            // have to implement ContentBinder to be returned here.
            case TYPE_HERO_VICELAND_BANNER:
                return new VicelandBanner(context,extras);
            case TYPE_HERO_CTA:
                return new VicelandCtaBanner(context,extras);
            case TYPE_USER_INTEREST:
                return new UserInterestItem(context, null, extras);
            case TYPE_EDIT_INTERESTS:
                return new ForYouEditInterestsItem(context, null, extras);
            case TYPE_LOAD_MORE:
                return new LoadMoreItem(context, null, extras);
            // Throws without logging, unlike build; TYPE_PLAYLIST_VIDEO (-19) and TYPE_TOP_TEN
            // (-15) end here even though build accepts them.
            default:
                throw  new IllegalStateException("No ViewHolder for that displayType");

        }
    }
}
