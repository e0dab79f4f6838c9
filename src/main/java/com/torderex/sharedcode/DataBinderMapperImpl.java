/*
 * Resolves Android data-binding layouts to the binding classes that this module's layouts use. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number
 * from 1 to 49. getDataBinder then switches on that number, checks that the inflated root view
 * carries the exact expected tag string, and constructs the matching binding from the given
 * component and view. getLayoutId goes the other way, from a tag string back to a layout resource
 * id, through InnerLayoutIdLookup. convertBrIdToString turns a bindable-property index into its
 * name through InnerBrLookup. The lookup tables and the switch must all list the same layouts for
 * these directions to agree.
 */
package com.torderex.sharedcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.databinding.AdItemBindingImpl;
import com.torderex.sharedcode.databinding.ArticleEmbedComponentItemBindingImpl;
import com.torderex.sharedcode.databinding.ArticleHeroItemBindingImpl;
import com.torderex.sharedcode.databinding.ArticleLedeItemBindingImpl;
import com.torderex.sharedcode.databinding.ArticleTopicItemBindingImpl;
import com.torderex.sharedcode.databinding.ArticleTopicItemPresenterBindingImpl;
import com.torderex.sharedcode.databinding.ArticleVerticalGridItemBindingImpl;
import com.torderex.sharedcode.databinding.BodyComponentItemBindingImpl;
import com.torderex.sharedcode.databinding.CarouselVideoItemBindingImpl;
import com.torderex.sharedcode.databinding.ContentLockupBindingImpl;
import com.torderex.sharedcode.databinding.ContentLockupCondensedBindingImpl;
import com.torderex.sharedcode.databinding.ContentLockupExpandedBindingImpl;
import com.torderex.sharedcode.databinding.DateHeaderItemBindingImpl;
import com.torderex.sharedcode.databinding.DividerComponentItemBindingImpl;
import com.torderex.sharedcode.databinding.EpisodeHeaderItemBindingImpl;
import com.torderex.sharedcode.databinding.EpisodesDateHeaderItemBindingImpl;
import com.torderex.sharedcode.databinding.FeaturedItemBindingImpl;
import com.torderex.sharedcode.databinding.FeedItemBindingImpl;
import com.torderex.sharedcode.databinding.ForYouEditInterestsItemBindingImpl;
import com.torderex.sharedcode.databinding.GridShowItemBindingImpl;
import com.torderex.sharedcode.databinding.HeaderComponentItemBindingImpl;
import com.torderex.sharedcode.databinding.HeaderItemBindingImpl;
import com.torderex.sharedcode.databinding.HeroArticleItemBindingImpl;
import com.torderex.sharedcode.databinding.HeroShowItemBindingImpl;
import com.torderex.sharedcode.databinding.HeroVideoItemBindingImpl;
import com.torderex.sharedcode.databinding.HorizontalShowItemBindingImpl;
import com.torderex.sharedcode.databinding.ImageComponentItemBindingImpl;
import com.torderex.sharedcode.databinding.LoadMoreItemBindingImpl;
import com.torderex.sharedcode.databinding.PlaylistItemBindingImpl;
import com.torderex.sharedcode.databinding.PlaylistItemCondensedBindingImpl;
import com.torderex.sharedcode.databinding.PlaylistItemWideBindingImpl;
import com.torderex.sharedcode.databinding.PlaylistVideoItemBindingImpl;
import com.torderex.sharedcode.databinding.PlaylistVideoItemBindingTabletImpl;
import com.torderex.sharedcode.databinding.PopularItemBindingImpl;
import com.torderex.sharedcode.databinding.QuoteComponentItemBindingImpl;
import com.torderex.sharedcode.databinding.RecircVerticalGridItemPresenterBindingImpl;
import com.torderex.sharedcode.databinding.RelatedContentItemBindingImpl;
import com.torderex.sharedcode.databinding.ShowDetailHeroBindingImpl;
import com.torderex.sharedcode.databinding.ShowSortBindingImpl;
import com.torderex.sharedcode.databinding.SocialComponentItemBindingImpl;
import com.torderex.sharedcode.databinding.StaggaredShowsItemItemBindingImpl;
import com.torderex.sharedcode.databinding.TopTenArticleItemBindingImpl;
import com.torderex.sharedcode.databinding.UserInterestItemBindingImpl;
import com.torderex.sharedcode.databinding.VicelandBannerBindingImpl;
import com.torderex.sharedcode.databinding.VicelandCtaBannerBindingImpl;
import com.torderex.sharedcode.databinding.VideoComponentItemBindingImpl;
import com.torderex.sharedcode.databinding.VideoHeroItemBindingImpl;
import com.torderex.sharedcode.databinding.VideoItemBindingImpl;
import com.torderex.sharedcode.databinding.WebBodyComponentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, only static tables filled once in static initialisers. One
 * instance can therefore serve any number of calls, and every public method only reads those
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers used as switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout this
   * class does not handle. Each value must stay unique and positive, or two layouts would share
   * one case or be skipped.
   */
  private static final int LAYOUT_ARTICLEEMBEDCOMPONENTLAYOUT = 1;

  private static final int LAYOUT_ARTICLEHEROITEMLAYOUT = 2;

  private static final int LAYOUT_ARTICLELEDEITEMLAYOUT = 3;

  private static final int LAYOUT_ARTICLETOPICLAYOUT = 4;

  private static final int LAYOUT_ARTICLETOPICLISTLAYOUT = 5;

  private static final int LAYOUT_BODYCOMPONENTLAYOUT = 6;

  private static final int LAYOUT_CAROUSELVIDEOITEM = 7;

  private static final int LAYOUT_CONTENTLOCKUPCONDENSEDLAYOUT = 8;

  private static final int LAYOUT_CONTENTLOCKUPEXPANDEDLAYOUT = 9;

  private static final int LAYOUT_CONTENTLOCKUPLAYOUT = 10;

  /**
   * This layout is bound by AdItemBindingImpl, not by a class named after the layout. Layout names
   * and binding class names do not line up one to one in this file, so follow the switch case
   * rather than the name.
   */
  private static final int LAYOUT_DISPLAYMODULEADITEMLAYOUT = 11;

  private static final int LAYOUT_DIVIDERCOMPONENTLAYOUT = 12;

  private static final int LAYOUT_EPISODEHEADERLAYOUT = 13;

  private static final int LAYOUT_FEATUREDITEM = 14;

  private static final int LAYOUT_FEEDDATEHEADERROW = 15;

  private static final int LAYOUT_FEEDEPISODEDATEHEADERROW = 16;

  private static final int LAYOUT_FEEDITEMLAYOUT = 17;

  private static final int LAYOUT_FORYOUEDITINTERESTSLAYOUT = 18;

  private static final int LAYOUT_GRIDSHOWITEM = 19;

  private static final int LAYOUT_HEADERCOMPONENTLAYOUT = 20;

  private static final int LAYOUT_HEADERLAYOUT = 21;

  private static final int LAYOUT_HEROARTICLEITEMLAYOUT = 22;

  private static final int LAYOUT_HEROSHOWITEM = 23;

  private static final int LAYOUT_HEROVIDEOITEMLAYOUT = 24;

  private static final int LAYOUT_IMAGECOMPONENTLAYOUT = 25;

  private static final int LAYOUT_LOADMORELAYOUT = 26;

  /**
   * The playlist carousel layout is bound by PlaylistItemCondensedBindingImpl, as its switch case
   * shows.
   */
  private static final int LAYOUT_PLAYLISTCAROUSELITEMLAYOUT = 27;

  private static final int LAYOUT_PLAYLISTITEMLAYOUT = 28;

  private static final int LAYOUT_PLAYLISTITEMLAYOUTWIDE = 29;

  private static final int LAYOUT_PLAYLISTVIDEOITEMLAYOUT = 30;

  private static final int LAYOUT_PLAYLISTVIDEOITEMLAYOUTTABLET = 31;

  private static final int LAYOUT_POPULARITEMLAYOUT = 32;

  private static final int LAYOUT_PULLQUOTECOMPONENTLAYOUT = 33;

  /**
   * The recirc vertical grid item layout is bound by ArticleVerticalGridItemBindingImpl.
   * LAYOUT_VERTICALGRIDLISTLAYOUT below is the one bound by the class whose name starts with
   * Recirc.
   */
  private static final int LAYOUT_RECIRCVERTICALGRIDITEMLAYOUT = 34;

  private static final int LAYOUT_RELATEDCONTENTITEMLAYOUT = 35;

  /**
   * This constant is 37 and the next is 36, although they are declared in the other order. The
   * switch and the lookup only need each number to be unique, so declaration order and numeric
   * order may differ.
   */
  private static final int LAYOUT_SHOWSITEM = 37;

  private static final int LAYOUT_SHOWSORTLAYOUT = 36;

  private static final int LAYOUT_SOCIALCOMPONENTLAYOUT = 38;

  private static final int LAYOUT_STAGGAREDSHOWSITEMLAYOUT = 39;

  private static final int LAYOUT_TOPTENITEMLAYOUT = 40;

  private static final int LAYOUT_USERINTERESTITEMLAYOUT = 41;

  /**
   * The vertical grid list layout is bound by RecircVerticalGridItemPresenterBindingImpl, so the
   * binding name here does not follow the layout name.
   */
  private static final int LAYOUT_VERTICALGRIDLISTLAYOUT = 42;

  private static final int LAYOUT_VIDEOCOMPONENTLAYOUT = 43;

  private static final int LAYOUT_VIDEOHEROITEM = 44;

  private static final int LAYOUT_VIDEOITEMLAYOUT = 45;

  private static final int LAYOUT_VIEWCTABANNER = 46;

  private static final int LAYOUT_VIEWSHOWDETAILHERO = 47;

  private static final int LAYOUT_VIEWVICELANDCTABANNER = 48;

  private static final int LAYOUT_WEBBODYCOMPONENTLAYOUT = 49;

  /**
   * Maps R.layout resource ids, which are large generated ints, to the small local numbers above.
   * The initial capacity of 49 equals the number of entries put below. Adding more entries only
   * makes the array grow; it does not fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Every layout put here needs a case in the single-view switch and a tag entry in
    // InnerLayoutIdLookup. A layout put here without a case falls through the switch, because
    // there is no default branch, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_embed_component_layout, LAYOUT_ARTICLEEMBEDCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_hero_item_layout, LAYOUT_ARTICLEHEROITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_lede_item_layout, LAYOUT_ARTICLELEDEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_topic_layout, LAYOUT_ARTICLETOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_topic_list_layout, LAYOUT_ARTICLETOPICLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_component_layout, LAYOUT_BODYCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_video_item, LAYOUT_CAROUSELVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_lockup_condensed_layout, LAYOUT_CONTENTLOCKUPCONDENSEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_lockup_expanded_layout, LAYOUT_CONTENTLOCKUPEXPANDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_lockup_layout, LAYOUT_CONTENTLOCKUPLAYOUT);
    // The ad item layout gets number 11, which selects the AdItemBindingImpl case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_module_ad_item_layout, LAYOUT_DISPLAYMODULEADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_component_layout, LAYOUT_DIVIDERCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.episode_header_layout, LAYOUT_EPISODEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_item, LAYOUT_FEATUREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_date_header_row, LAYOUT_FEEDDATEHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_episode_date_header_row, LAYOUT_FEEDEPISODEDATEHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_layout, LAYOUT_FEEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.for_you_edit_interests_layout, LAYOUT_FORYOUEDITINTERESTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_show_item, LAYOUT_GRIDSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_component_layout, LAYOUT_HEADERCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hero_article_item_layout, LAYOUT_HEROARTICLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hero_show_item, LAYOUT_HEROSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hero_video_item_layout, LAYOUT_HEROVIDEOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_component_layout, LAYOUT_IMAGECOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_layout, LAYOUT_LOADMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_carousel_item_layout, LAYOUT_PLAYLISTCAROUSELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item_layout, LAYOUT_PLAYLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item_layout_wide, LAYOUT_PLAYLISTITEMLAYOUTWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_video_item_layout, LAYOUT_PLAYLISTVIDEOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_video_item_layout_tablet, LAYOUT_PLAYLISTVIDEOITEMLAYOUTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_item_layout, LAYOUT_POPULARITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pull_quote_component_layout, LAYOUT_PULLQUOTECOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recirc_vertical_grid_item_layout, LAYOUT_RECIRCVERTICALGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_content_item_layout, LAYOUT_RELATEDCONTENTITEMLAYOUT);
    // The put order does not matter, because SparseIntArray keeps its keys sorted by resource id.
    // That is why show_sort_layout with 36 and shows_item with 37 can sit in either order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_sort_layout, LAYOUT_SHOWSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shows_item, LAYOUT_SHOWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_component_layout, LAYOUT_SOCIALCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staggared_shows_item_layout, LAYOUT_STAGGAREDSHOWSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_ten_item_layout, LAYOUT_TOPTENITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_interest_item_layout, LAYOUT_USERINTERESTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_grid_list_layout, LAYOUT_VERTICALGRIDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_component_layout, LAYOUT_VIDEOCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_hero_item, LAYOUT_VIDEOHEROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_layout, LAYOUT_VIDEOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cta_banner, LAYOUT_VIEWCTABANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_show_detail_hero, LAYOUT_VIEWSHOWDETAILHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viceland_cta_banner, LAYOUT_VIEWVICELANDCTABANNER);
    // Last of the 49 entries. The highest local number, 49, belongs to the web body layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_body_component_layout, LAYOUT_WEBBODYCOMPONENTLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.feed_item_layout looks up
   * to 17 and selects the LAYOUT_FEEDITEMLAYOUT case; if the view's tag equals
   * "layout/feed_item_layout_0", a new FeedItemBindingImpl is returned. Any other tag throws
   * IllegalArgumentException. Nothing is cached, so each call constructs a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not in the table, such as a layout from another module, yield 0 from SparseIntArray.get.
    // The > 0 test turns that into a null result instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts
      // return null even when untagged. A null view throws NullPointerException at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares by calling equals on a string literal. That comparison cannot fail on
      // the tag's type: a tag of any other type, such as an Integer, simply fails the match and
      // reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ARTICLEEMBEDCOMPONENTLAYOUT: {
          // This literal is the same string keyed in InnerLayoutIdLookup for this layout. Changing
          // one without the other breaks the round trip between getLayoutId and getDataBinder.
          if ("layout/article_embed_component_layout_0".equals(tag)) {
            return new ArticleEmbedComponentItemBindingImpl(component, view);
          }
          // Reached when the view's tag is not this layout's tag, for example
          // "layout/feed_item_layout_0" arriving with the article embed layout id. The message
          // includes the received tag so the mismatched layout can be identified.
          throw new IllegalArgumentException("The tag for article_embed_component_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEHEROITEMLAYOUT: {
          if ("layout/article_hero_item_layout_0".equals(tag)) {
            return new ArticleHeroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_hero_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLELEDEITEMLAYOUT: {
          if ("layout/article_lede_item_layout_0".equals(tag)) {
            return new ArticleLedeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_lede_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLETOPICLAYOUT: {
          if ("layout/article_topic_layout_0".equals(tag)) {
            return new ArticleTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_topic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLETOPICLISTLAYOUT: {
          if ("layout/article_topic_list_layout_0".equals(tag)) {
            return new ArticleTopicItemPresenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_topic_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BODYCOMPONENTLAYOUT: {
          if ("layout/body_component_layout_0".equals(tag)) {
            return new BodyComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for body_component_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELVIDEOITEM: {
          if ("layout/carousel_video_item_0".equals(tag)) {
            return new CarouselVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOCKUPCONDENSEDLAYOUT: {
          if ("layout/content_lockup_condensed_layout_0".equals(tag)) {
            return new ContentLockupCondensedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_lockup_condensed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOCKUPEXPANDEDLAYOUT: {
          if ("layout/content_lockup_expanded_layout_0".equals(tag)) {
            return new ContentLockupExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_lockup_expanded_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOCKUPLAYOUT: {
          if ("layout/content_lockup_layout_0".equals(tag)) {
            return new ContentLockupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_lockup_layout is invalid. Received: " + tag);
        }
        // Ad layout case: the tag check uses the layout's own name, while the binding class
        // constructed is AdItemBindingImpl.
        case  LAYOUT_DISPLAYMODULEADITEMLAYOUT: {
          if ("layout/display_module_ad_item_layout_0".equals(tag)) {
            return new AdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for display_module_ad_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDERCOMPONENTLAYOUT: {
          if ("layout/divider_component_layout_0".equals(tag)) {
            return new DividerComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_component_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODEHEADERLAYOUT: {
          if ("layout/episode_header_layout_0".equals(tag)) {
            return new EpisodeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episode_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDITEM: {
          if ("layout/featured_item_0".equals(tag)) {
            return new FeaturedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_item is invalid. Received: " + tag);
        }
        // The feed date header row is bound by DateHeaderItemBindingImpl. The episode date header
        // row in the next case uses a separate binding class.
        case  LAYOUT_FEEDDATEHEADERROW: {
          if ("layout/feed_date_header_row_0".equals(tag)) {
            return new DateHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_date_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDEPISODEDATEHEADERROW: {
          if ("layout/feed_episode_date_header_row_0".equals(tag)) {
            return new EpisodesDateHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_episode_date_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDITEMLAYOUT: {
          if ("layout/feed_item_layout_0".equals(tag)) {
            return new FeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORYOUEDITINTERESTSLAYOUT: {
          if ("layout/for_you_edit_interests_layout_0".equals(tag)) {
            return new ForYouEditInterestsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for for_you_edit_interests_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDSHOWITEM: {
          if ("layout/grid_show_item_0".equals(tag)) {
            return new GridShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCOMPONENTLAYOUT: {
          if ("layout/header_component_layout_0".equals(tag)) {
            return new HeaderComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_component_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEROARTICLEITEMLAYOUT: {
          if ("layout/hero_article_item_layout_0".equals(tag)) {
            return new HeroArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hero_article_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEROSHOWITEM: {
          if ("layout/hero_show_item_0".equals(tag)) {
            return new HeroShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hero_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEROVIDEOITEMLAYOUT: {
          if ("layout/hero_video_item_layout_0".equals(tag)) {
            return new HeroVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hero_video_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECOMPONENTLAYOUT: {
          if ("layout/image_component_layout_0".equals(tag)) {
            return new ImageComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_component_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMORELAYOUT: {
          if ("layout/load_more_layout_0".equals(tag)) {
            return new LoadMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_layout is invalid. Received: " + tag);
        }
        // The carousel layout builds the condensed playlist binding, while
        // playlist_item_layout_wide in a later case builds PlaylistItemWideBindingImpl. Keep the
        // tag and the class paired per layout when editing either.
        case  LAYOUT_PLAYLISTCAROUSELITEMLAYOUT: {
          if ("layout/playlist_carousel_item_layout_0".equals(tag)) {
            return new PlaylistItemCondensedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_carousel_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTITEMLAYOUT: {
          if ("layout/playlist_item_layout_0".equals(tag)) {
            return new PlaylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTITEMLAYOUTWIDE: {
          if ("layout/playlist_item_layout_wide_0".equals(tag)) {
            return new PlaylistItemWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_item_layout_wide is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTVIDEOITEMLAYOUT: {
          if ("layout/playlist_video_item_layout_0".equals(tag)) {
            return new PlaylistVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_video_item_layout is invalid. Received: " + tag);
        }
        // Tablet variant of the playlist video item. It has its own layout id, tag and binding
        // class, and is not selected by screen size here.
        case  LAYOUT_PLAYLISTVIDEOITEMLAYOUTTABLET: {
          if ("layout/playlist_video_item_layout_tablet_0".equals(tag)) {
            return new PlaylistVideoItemBindingTabletImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_video_item_layout_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_POPULARITEMLAYOUT: {
          if ("layout/popular_item_layout_0".equals(tag)) {
            return new PopularItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popular_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PULLQUOTECOMPONENTLAYOUT: {
          if ("layout/pull_quote_component_layout_0".equals(tag)) {
            return new QuoteComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pull_quote_component_layout is invalid. Received: " + tag);
        }
        // The recirc layout constructs ArticleVerticalGridItemBindingImpl. The vertical grid list
        // case further down constructs the Recirc-named presenter binding.
        case  LAYOUT_RECIRCVERTICALGRIDITEMLAYOUT: {
          if ("layout/recirc_vertical_grid_item_layout_0".equals(tag)) {
            return new ArticleVerticalGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recirc_vertical_grid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDCONTENTITEMLAYOUT: {
          if ("layout/related_content_item_layout_0".equals(tag)) {
            return new RelatedContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_content_item_layout is invalid. Received: " + tag);
        }
        // Cases are ordered by layout name, not by number, so 36 appears before 37 here. Switch
        // semantics make the order irrelevant.
        case  LAYOUT_SHOWSORTLAYOUT: {
          if ("layout/show_sort_layout_0".equals(tag)) {
            return new ShowSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_sort_layout is invalid. Received: " + tag);
        }
        // The shows item layout is bound by HorizontalShowItemBindingImpl.
        case  LAYOUT_SHOWSITEM: {
          if ("layout/shows_item_0".equals(tag)) {
            return new HorizontalShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shows_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALCOMPONENTLAYOUT: {
          if ("layout/social_component_layout_0".equals(tag)) {
            return new SocialComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_component_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STAGGAREDSHOWSITEMLAYOUT: {
          if ("layout/staggared_shows_item_layout_0".equals(tag)) {
            return new StaggaredShowsItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for staggared_shows_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPTENITEMLAYOUT: {
          if ("layout/top_ten_item_layout_0".equals(tag)) {
            return new TopTenArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_ten_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINTERESTITEMLAYOUT: {
          if ("layout/user_interest_item_layout_0".equals(tag)) {
            return new UserInterestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_interest_item_layout is invalid. Received: " + tag);
        }
        // The vertical grid list layout constructs RecircVerticalGridItemPresenterBindingImpl,
        // which matches the number-42 mapping above.
        case  LAYOUT_VERTICALGRIDLISTLAYOUT: {
          if ("layout/vertical_grid_list_layout_0".equals(tag)) {
            return new RecircVerticalGridItemPresenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_grid_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMPONENTLAYOUT: {
          if ("layout/video_component_layout_0".equals(tag)) {
            return new VideoComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_component_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOHEROITEM: {
          if ("layout/video_hero_item_0".equals(tag)) {
            return new VideoHeroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_hero_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEMLAYOUT: {
          if ("layout/video_item_layout_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_layout is invalid. Received: " + tag);
        }
        // The plain CTA banner layout builds a banner binding class different from the one built
        // in the second banner case below. Each layout keeps its own tag and binding class.
        case  LAYOUT_VIEWCTABANNER: {
          if ("layout/view_cta_banner_0".equals(tag)) {
            return new VicelandBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cta_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOWDETAILHERO: {
          if ("layout/view_show_detail_hero_0".equals(tag)) {
            return new ShowDetailHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_show_detail_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVICELANDCTABANNER: {
          if ("layout/view_viceland_cta_banner_0".equals(tag)) {
            return new VicelandCtaBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viceland_cta_banner is invalid. Received: " + tag);
        }
        // Last case. Every one of the 49 local numbers has a case in this switch, so for
        // registered layouts the method either returns a binding or throws.
        case  LAYOUT_WEBBODYCOMPONENTLAYOUT: {
          if ("layout/web_body_component_layout_0".equals(tag)) {
            return new WebBodyComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_body_component_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so the caller receives null
    // and no tag is inspected.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. Only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id translation as in the single-view method: 0 means the layout is not registered
    // here and leads to a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null element at index 0 throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws here, before the switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so whenever a tagged first view gets past the tag check, the method
      // returns null, whatever the registered layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. For example, "layout/header_layout_0" returns
   * R.layout.header_layout, while an unknown tag returns 0, the same miss value SparseIntArray
   * uses above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag never touches InnerLayoutIdLookup, so its
    // table is not built for this call.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initialiser, so its 49 entries are
    // built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids a NullPointerException from unboxing when the tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a local property index. For example, 1 gives "contentItem" and 0
   * gives "_all". Any index outside 0 to 3 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new base-adapters mapper from the
   * data-binding library. A caller that consults these dependencies can then look up layouts and
   * ids this class leaves unhandled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table of the bindable property ids used by this module's bindings. The entry at
   * index 0, "_all", is the library's name for all properties at once.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put below. The indices are dense from 0 to 3, so any
     * added property would take index 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentItem");
      sKeys.put(2, "locked");
      sKeys.put(3, "thumbnailUrl");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. Being a nested class, it is initialised on its
   * first access, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 49 up to a table of 64 with a threshold of 48 at the default 0.75 load
     * factor. The 49th put therefore triggers one resize, which costs time but does not change
     * results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key must be identical to the literal checked in the matching getDataBinder case. Each
      // value must be the key of the matching INTERNAL_LAYOUT_ID_LOOKUP entry. A duplicate key
      // here would silently keep only the last put.
      sKeys.put("layout/article_embed_component_layout_0", R.layout.article_embed_component_layout);
      sKeys.put("layout/article_hero_item_layout_0", R.layout.article_hero_item_layout);
      sKeys.put("layout/article_lede_item_layout_0", R.layout.article_lede_item_layout);
      sKeys.put("layout/article_topic_layout_0", R.layout.article_topic_layout);
      sKeys.put("layout/article_topic_list_layout_0", R.layout.article_topic_list_layout);
      sKeys.put("layout/body_component_layout_0", R.layout.body_component_layout);
      sKeys.put("layout/carousel_video_item_0", R.layout.carousel_video_item);
      sKeys.put("layout/content_lockup_condensed_layout_0", R.layout.content_lockup_condensed_layout);
      sKeys.put("layout/content_lockup_expanded_layout_0", R.layout.content_lockup_expanded_layout);
      sKeys.put("layout/content_lockup_layout_0", R.layout.content_lockup_layout);
      sKeys.put("layout/display_module_ad_item_layout_0", R.layout.display_module_ad_item_layout);
      sKeys.put("layout/divider_component_layout_0", R.layout.divider_component_layout);
      sKeys.put("layout/episode_header_layout_0", R.layout.episode_header_layout);
      sKeys.put("layout/featured_item_0", R.layout.featured_item);
      sKeys.put("layout/feed_date_header_row_0", R.layout.feed_date_header_row);
      sKeys.put("layout/feed_episode_date_header_row_0", R.layout.feed_episode_date_header_row);
      sKeys.put("layout/feed_item_layout_0", R.layout.feed_item_layout);
      sKeys.put("layout/for_you_edit_interests_layout_0", R.layout.for_you_edit_interests_layout);
      sKeys.put("layout/grid_show_item_0", R.layout.grid_show_item);
      sKeys.put("layout/header_component_layout_0", R.layout.header_component_layout);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/hero_article_item_layout_0", R.layout.hero_article_item_layout);
      sKeys.put("layout/hero_show_item_0", R.layout.hero_show_item);
      sKeys.put("layout/hero_video_item_layout_0", R.layout.hero_video_item_layout);
      sKeys.put("layout/image_component_layout_0", R.layout.image_component_layout);
      sKeys.put("layout/load_more_layout_0", R.layout.load_more_layout);
      // Maps the carousel tag to its layout id. getDataBinder then turns that id into the
      // condensed playlist binding.
      sKeys.put("layout/playlist_carousel_item_layout_0", R.layout.playlist_carousel_item_layout);
      sKeys.put("layout/playlist_item_layout_0", R.layout.playlist_item_layout);
      sKeys.put("layout/playlist_item_layout_wide_0", R.layout.playlist_item_layout_wide);
      sKeys.put("layout/playlist_video_item_layout_0", R.layout.playlist_video_item_layout);
      sKeys.put("layout/playlist_video_item_layout_tablet_0", R.layout.playlist_video_item_layout_tablet);
      sKeys.put("layout/popular_item_layout_0", R.layout.popular_item_layout);
      sKeys.put("layout/pull_quote_component_layout_0", R.layout.pull_quote_component_layout);
      sKeys.put("layout/recirc_vertical_grid_item_layout_0", R.layout.recirc_vertical_grid_item_layout);
      sKeys.put("layout/related_content_item_layout_0", R.layout.related_content_item_layout);
      // Alphabetical by tag, as in the other table. A HashMap keeps no order, so this ordering
      // only helps readers compare the three lists.
      sKeys.put("layout/show_sort_layout_0", R.layout.show_sort_layout);
      sKeys.put("layout/shows_item_0", R.layout.shows_item);
      sKeys.put("layout/social_component_layout_0", R.layout.social_component_layout);
      sKeys.put("layout/staggared_shows_item_layout_0", R.layout.staggared_shows_item_layout);
      sKeys.put("layout/top_ten_item_layout_0", R.layout.top_ten_item_layout);
      sKeys.put("layout/user_interest_item_layout_0", R.layout.user_interest_item_layout);
      sKeys.put("layout/vertical_grid_list_layout_0", R.layout.vertical_grid_list_layout);
      sKeys.put("layout/video_component_layout_0", R.layout.video_component_layout);
      sKeys.put("layout/video_hero_item_0", R.layout.video_hero_item);
      sKeys.put("layout/video_item_layout_0", R.layout.video_item_layout);
      sKeys.put("layout/view_cta_banner_0", R.layout.view_cta_banner);
      sKeys.put("layout/view_show_detail_hero_0", R.layout.view_show_detail_hero);
      sKeys.put("layout/view_viceland_cta_banner_0", R.layout.view_viceland_cta_banner);
      // Last of the 49 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. Both tables
      // should gain or lose entries together.
      sKeys.put("layout/web_body_component_layout_0", R.layout.web_body_component_layout);
    }
  }
}
