/*
 * Maps an integer presentation type to the object that lays out one feed row. buildViewHolder
 * wraps the chosen presenter view in an ItemViewHolder together with five managers that the holder
 * hands on at bind time, while build returns the bare presenter made from a Context alone. The two
 * switches differ: buildViewHolder sends header types to HeaderPresenter and anything unmatched to
 * SingleItemPresenter, whereas build has no header case and sends everything unmatched, including
 * TYPE_CAROUSEL_LIST, to CarouselListPresenter.
 */
package com.torderex.sharedcode.ui.displaypresentation;

import android.content.Context;

import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CarouselGridPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CarouselListPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CircularListPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.HeaderPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.HeroItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.SingleItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.VerticalGridPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FeedPresenter {
    public final static String HEADER_TITLE = "HEADER_TITLE";
    public final static String HAS_LOCKED_CONTENT = "HAS_LOCKED_CONTENT";
    public final static String ACTION = "ACTION";

    /**
     * Source-retained, so the annotation only marks int parameters such as presentationType and is
     * gone after compilation. The values are all negative and distinct; a switch here or in
     * ItemPresenterBuilder with two equal case labels would not compile, so a new constant needs a
     * value not yet taken.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{
        int TYPE_FEATURED = -28;
        int TYPE_FEED_ITEM = -29;
        int TYPE_POPULAR = -30;
        int TYPE_HEADLINE = -3;
        int TYPE_EDIT_INTERESTS = -118;
        int TYPE_USER_INTEREST = -117;
        int TYPE_RELATED = -4;
        int TYPE_VIDEO = -5;
        int TYPE_SHOW = -6;
        int TYPE_PLAYLIST = -7;
        int TYPE_CAROUSEL_VIDEO = -8;
        int TYPE_HERO_SHOW = -9;
        int TYPE_HERO_VIDEO = -10;
        int TYPE_HERO_STAGGARED_SHOW = -11;
        int TYPE_HERO_RELATED = -12;
        int TYPE_VIDEO_DECK = -13;
        int TYPE_HERO_CTA = -14;
        int TYPE_TOP_TEN = -15;
        int TYPE_HEADER = -16;
        int TYPE_AD = -17;
        int TYPE_SHOW_SORT = -18;
        int TYPE_PLAYLIST_VIDEO = -19;
        int TYPE_LOCKUP_CONDENSED = -20;
        int TYPE_DATE_HEADER = -21;
        int TYPE_EMPTY = -22;
        int TYPE_HERO_ARTICLE = -23;
        int TYPE_LIVE_HERO = -24;
        int TYPE_HERO_VICELAND_BANNER = -25;
        int TYPE_EPISODE_DATE_HEADER = -26;
        int TYPE_EPISODE_HEADER = -27;
        int TYPE_GRID_SHOW = -31;
        int TYPE_LOADING_ITEM = -112;
        int TYPE_AD_ITEM = -113;
        int TYPE_EMPTY_SPACE = -114;
        int TYPE_VIDEO_FEED_ITEM = -115;
        int TYPE_LOAD_MORE = -116;

        int TYPE_SECTION_HEADER = -107;
        int TYPE_VERTICAL_GRID = -105;
        int TYPE_VERTICAL_LIST = -106;

        int TYPE_LOOPING_LIST = -102;
        int TYPE_CAROUSEL_GRID = -103;
        int TYPE_CAROUSEL_LIST = -104;

        int TYPE_HERO = -101;
        int TYPE_SINGLE_ITEM = -110;
    }

    /**
     * Every branch builds a fresh presenter view and passes it to ItemViewHolder, which casts it
     * to ContentBinder, so each presenter class used here must be both a View and a ContentBinder.
     * The managers are only stored and reach the presenter at each layoutViews call.
     */
    public static ItemPresenter buildViewHolder(Context context, @Type int presentationType, PreferenceManager preferenceManager, AnalyticsManager analyticsManager, AdobePassDelegate adobePassDelegate, ActivityManager activityManager, LocaleManager localeManager){

        switch (presentationType){
            // TYPE_SHOW_SORT, TYPE_DATE_HEADER and TYPE_SECTION_HEADER all end in the same
            // HeaderPresenter.
            case Type.TYPE_SHOW_SORT:
            case Type.TYPE_DATE_HEADER:
                return new ItemViewHolder(new HeaderPresenter(context),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            case Type.TYPE_HERO:
                return new ItemViewHolder(new HeroItemPresenter(context),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            case Type.TYPE_LOOPING_LIST:
                return new ItemViewHolder(new CircularListPresenter(context),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            case Type.TYPE_CAROUSEL_GRID:
                return new ItemViewHolder(new CarouselGridPresenter(context),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case Type.TYPE_CAROUSEL_LIST:
                return new ItemViewHolder(new CarouselListPresenter(context),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            // The flag picks the layout of one presenter class: true for TYPE_VERTICAL_GRID, false
            // for TYPE_VERTICAL_LIST.
            case Type.TYPE_VERTICAL_GRID:
                return new ItemViewHolder(new VerticalGridPresenter(context,true),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
            case Type.TYPE_VERTICAL_LIST:
                return new ItemViewHolder(new VerticalGridPresenter(context,false),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            case Type.TYPE_SECTION_HEADER:
                return new ItemViewHolder(new HeaderPresenter(context),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);

            // Any unlisted type, for example TYPE_VIDEO (-5), gets a SingleItemPresenter rather
            // than an error, so every value yields a row.
            default:
                return new ItemViewHolder(new SingleItemPresenter(context),preferenceManager,adobePassDelegate,analyticsManager, activityManager, localeManager);
        }

    }


    /**
     * Returns an unwrapped presenter with no holder and no managers; header types are not
     * recognised here.
     */
    public static ItemPresenter build(Context context, @Type int presentationType){

        switch (presentationType){
            case Type.TYPE_HERO:
                return new HeroItemPresenter(context);
            case Type.TYPE_LOOPING_LIST:
                return new CircularListPresenter(context);
            case Type.TYPE_CAROUSEL_GRID:
                return new CarouselGridPresenter(context);
            case Type.TYPE_VERTICAL_GRID:
                return new VerticalGridPresenter(context,true);
            case Type.TYPE_VERTICAL_LIST:
                return new VerticalGridPresenter(context,false);

            // Catches TYPE_CAROUSEL_LIST and every unlisted value, so a header type such as
            // TYPE_SECTION_HEADER (-107) comes back as a CarouselListPresenter.
            default:
                return new CarouselListPresenter(context);
        }

    }



}
