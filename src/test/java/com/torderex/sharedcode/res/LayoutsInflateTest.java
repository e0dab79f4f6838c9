/*
 * Checks the app's layout resources against the view lookups its code makes, under Robolectric
 * with the app theme applied. LOOKUPS pairs each layout with the ids fetched from it and the
 * simple class names those views are cast to; the first test inflates each layout and checks that
 * every id is present and that its class, or a superclass, has that simple name. BOUND lists data
 * binding layouts, which the second test inflates through DataBindingUtil so that the generated
 * binding's casts run. A @Before step first loads the app's own view classes and the binding
 * mapper, and skips the test when any of them is absent.
 */
package com.torderex.sharedcode.res;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.torderex.sharedcode.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout the code names and finds in it each view the code looks up, of the class
 * the code casts it to. Bound layouts inflate through their generated binding, whose constructor
 * casts every bound view.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

  /** A layout, then pairs of a view id and the simple name of the class the code expects. */
  private static Object[] row(Object... layoutThenIdsAndClasses) {
    // Varargs hands back the very array the call built, so each row is that array. Index 0 holds a
    // layout id, the odd indexes hold view ids, and the even indexes from 2 on hold class names. A
    // row must therefore have an odd length. A layout with no lookups, such as
    // loading_modal_layout or must_read_widget_item, gives a one-element row that is only
    // inflated.
    return layoutThenIdsAndClasses;
  }

  /**
   * Ids sit in the rows as boxed Integers and names as Strings, so the test casts them back when
   * it reads them. A name is matched against the whole class chain, so "View" asks only that the
   * id exist, while "ViceTextView" needs that class or a subclass of it. The same id, such as
   * toolbar or back_item, recurs across many rows, because each lookup searches only the tree
   * inflated from its own layout. android.R.id.text1 is the platform's id, and it is looked up the
   * same way as the app's ids.
   */
  private static final Object[][] LOOKUPS = {
      row(R.layout.activity_account_layout, R.id.config, "ViceTextView", R.id.coordinator_layout, "CoordinatorLayout", R.id.parent_layout, "FrameLayout", R.id.spinner, "ProgressBar", R.id.toolbar, "Toolbar", R.id.app_version, "ViceTextView", R.id.data_privacy_settings, "ViceTextView", R.id.toast_tv, "TextView", R.id.edition_container, "View", R.id.faq, "View", R.id.about_vice, "View", R.id.terms_and_conditions, "View", R.id.rate_app, "View", R.id.contact_support, "View", R.id.push_notifications, "View", R.id.your_interests, "View", R.id.vice_newsletters, "View", R.id.security_policy, "View"),
      row(R.layout.activity_config_layout, R.id.current_locale, "ViceTextView", R.id.user_physical_locale, "ViceTextView", R.id.user_physical_region_code, "ViceTextView", R.id.resources_language, "ViceTextView", R.id.version, "ViceTextView", R.id.dev, "ViceTextView", R.id.staging, "ViceTextView", R.id.prod, "ViceTextView", R.id.reset_temppass, "ViceTextView", R.id.easter, "ImageView", R.id.en_ca, "SwitchCompat", R.id.en_us, "SwitchCompat", R.id.fr_ca, "SwitchCompat", R.id.en_uk, "SwitchCompat", R.id.de_de, "SwitchCompat", R.id.api_calls_log, "SwitchCompat", R.id.instabug, "SwitchCompat", R.id.send_test_notif, "TextView", R.id.send_test_notif_with_image, "TextView", R.id.send_test_notif_with_url, "TextView", R.id.custom_image_url_switch, "SwitchCompat", R.id.custom_image_url_ed, "EditText", R.id.save_custom_image_url, "Button", R.id.clear_custom_image_url, "Button", R.id.custom_image_url_container, "RelativeLayout", R.id.ads, "SwitchCompat", R.id.adobe_environment, "SwitchCompat", R.id.edge, "SwitchCompat", R.id.conviva_staging, "SwitchCompat", R.id.sample_ads_vmap, "SwitchCompat", R.id.sample_ads_vpaid, "SwitchCompat", R.id.sample_display_ads_dfp, "SwitchCompat", R.id.enable_mock_show_states, "SwitchCompat", R.id.lock_pre_livestream, "SwitchCompat", R.id.lock_during_livestream, "SwitchCompat", R.id.lock_post_livestream, "SwitchCompat", R.id.invalidate_auth_token, "TextView", R.id.leak_canary_switch, "SwitchCompat"),
      row(R.layout.activity_onboarding, R.id.container_onboarding, "FrameLayout"),
      row(R.layout.activity_search, R.id.coordinator_layout, "CoordinatorLayout", R.id.toolbar, "Toolbar", R.id.cast_item, "FrameLayout", R.id.custom_media_route_button, "ColorableMediaRouteButton", R.id.search_bar_edit_text, "EditText", R.id.viewpager_search, "ViewPager", R.id.search_results_container, "LinearLayout", R.id.empty_view_container, "RelativeLayout", R.id.show_me_something_container, "LinearLayout", R.id.tablayout_search_tabs, "TabLayout", R.id.indicator_state, "IndicatorStateView", R.id.back_item, "View"),
      row(R.layout.activity_show_detail, R.id.app_bar_layout, "AppBarLayout", R.id.collapsing_toolbar_layout, "CollapsingToolbarLayout", R.id.toolbar, "Toolbar", R.id.imageview_show_banner, "ImageView", R.id.hero_image_view_gradient, "ImageView", R.id.indicator_state, "IndicatorStateView", R.id.parent_layout, "FrameLayout", R.id.coordinator_layout, "CoordinatorLayout", R.id.container_show_banner, "FrameLayout", R.id.pager_frame, "LinearLayout", R.id.show_meta, "LinearLayout", R.id.textview_show_summary, "ViceTextView", R.id.textview_show_title, "ViceTextView", R.id.imageview_show_play_icon, "FloatingActionButton", R.id.tablayout_playlist_tabs, "TabLayout", R.id.tab_layout_styling, "View", R.id.tab_divider, "View", R.id.viewpager_playlists, "ViewPager", R.id.empty_state, "TextView", R.id.bottom_border, "View", R.id.api_calls_log, "TextView", R.id.channel_layout, "LinearLayout", R.id.show_channel_tv, "ViceTextView", R.id.back_item, "FrameLayout", R.id.share_item, "FrameLayout", R.id.cast_item, "FrameLayout", R.id.custom_media_route_button, "ColorableMediaRouteButton", R.id.left_menu, "LinearLayout", R.id.right_menu, "LinearLayout", R.id.back_iv, "ImageView", R.id.share_iv, "ImageView", R.id.frame, "View"),
      row(R.layout.activity_userinterests_layout, R.id.parent_layout, "FrameLayout", R.id.content_recycler_view, "RecyclerView", R.id.save, "View", R.id.cancel, "View"),
      row(R.layout.activity_viceland_settings, R.id.parent_layout, "FrameLayout", R.id.settings_header, "ViceTextView", R.id.about_button, "ViceTextView", R.id.contact_button, "ViceTextView", R.id.signin_signout_button, "ViceTextView", R.id.app_version, "ViceTextView", R.id.provider_logo, "ImageView", R.id.config, "ViceTextView", R.id.toolbar, "Toolbar", R.id.spinner, "ProgressBar", R.id.login_layout, "View", R.id.privacy_and_terms_button, "View"),
      row(R.layout.activity_video_detail_layout, R.id.content_layout, "FrameLayout", R.id.toolbar, "Toolbar", R.id.video_frame, "FrameLayout", R.id.video_hero_view, "VideoHero", R.id.tablayout_playlist_tabs, "TabLayout", R.id.tab_divider, "View", R.id.bottom_border, "View", R.id.viewpager_playlists, "ViewPager", R.id.coordinator_layout, "CoordinatorLayout", R.id.app_bar_layout, "AppBarLayout", R.id.playlist_custom_spinner, "ImageView", R.id.playlist_spinner, "ProgressBar", R.id.api_calls_log, "TextView", R.id.back_item, "FrameLayout", R.id.share_item, "FrameLayout", R.id.cast_item, "FrameLayout", R.id.custom_media_route_button, "ColorableMediaRouteButton", R.id.left_menu, "LinearLayout", R.id.right_menu, "LinearLayout", R.id.back_iv, "ImageView", R.id.share_iv, "ImageView", R.id.toolbar_image, "ImageView", R.id.video_frame_container, "FrameLayout", R.id.frame, "View"),
      row(R.layout.agnostic_feeds_activity_layout, R.id.parent_container, "FrameLayout", R.id.layout_fragment_container, "FrameLayout", R.id.toolbar, "Toolbar", R.id.coordinator_layout, "CoordinatorLayout", R.id.imageview_viceland_toolbar, "ImageView", R.id.textview_viceland_toolbar, "ViceTextView", R.id.spinner, "ProgressBar", R.id.error_msg_title_tv, "TextView", R.id.error_msg_desc_tv, "TextView", R.id.error_view_scrollview, "NestedScrollView"),
      row(R.layout.launch_activity_layout, R.id.launch_frame, "FrameLayout", R.id.launch_logo, "ImageView"),
      row(R.layout.media_route_chooser, R.id.toolbar, "Toolbar", R.id.chooser_list, "RecyclerView", R.id.empty, "LinearLayout"),
      row(R.layout.media_route_dialog_casting, R.id.episode_meta, "TextView", R.id.title, "TextView", R.id.no_media, "TextView", R.id.stop_casting, "TextView", R.id.casting_play_pause, "ImageButton", R.id.imageview_banner, "ImageView", R.id.toolbar, "Toolbar", R.id.hero_container, "FrameLayout"),
      row(R.layout.mvpd_selector, R.id.auth_window_header, "TextView", R.id.auth_window_subheader, "TextView", R.id.toolbar, "Toolbar", R.id.see_pass_btn, "TextView", R.id.temp_pass_title, "TextView", R.id.temp_pass_subtitle, "TextView", R.id.mvpd_list, "ListView", R.id.tier_one_mvpd_grid, "GridView", R.id.search_cancel_button, "ImageView", R.id.provider_chooser_frame, "LinearLayout", R.id.provider_search_bar, "EditText", R.id.mvpd_frame, "FrameLayout"),
      row(R.layout.account_fragment_layout, R.id.about_button, "ViceTextView", R.id.contact_button, "ViceTextView", R.id.privacy_and_terms_button, "ViceTextView", R.id.language_button, "ViceTextView", R.id.magazine_button, "ViceTextView", R.id.apps, "ViceTextView", R.id.parent_layout, "FrameLayout", R.id.login_layout, "LinearLayout", R.id.app_version, "ViceTextView", R.id.settings_header, "ViceTextView", R.id.signin_signout_button, "ViceTextView", R.id.language_header, "TextView", R.id.config, "ViceTextView", R.id.more_apps_vice, "LinearLayout", R.id.more_apps_viceland, "LinearLayout", R.id.spinner, "ProgressBar", R.id.provider_logo, "ImageView", R.id.language_card, "CardView", R.id.language_section_header, "ViceTextView", R.id.about_card, "CardView", R.id.about_section_header, "ViceTextView", R.id.more_apps_card, "CardView", R.id.more_apps_section_header, "ViceTextView", R.id.magazine_card, "CardView", R.id.magazine_section_header, "ViceTextView", R.id.account_layout, "LinearLayout"),
      row(R.layout.article_detail_sheet_layout, R.id.toolbar, "Toolbar", R.id.coordinator_layout, "CoordinatorLayout", R.id.app_bar_layout, "AppBarLayout", R.id.collapsing_toolbar_layout, "CollapsingToolbarLayout", R.id.toolbar_image, "ImageView", R.id.hero_image_view, "ImageView", R.id.hero_image_frame_container, "FrameLayout", R.id.back_item, "FrameLayout", R.id.share_item, "FrameLayout", R.id.cast_item, "FrameLayout", R.id.custom_media_route_button, "ColorableMediaRouteButton", R.id.left_menu, "LinearLayout", R.id.right_menu, "LinearLayout", R.id.back_iv, "ImageView", R.id.share_iv, "ImageView", R.id.indicator_state, "IndicatorStateView", R.id.body_rv, "RecyclerView", R.id.components_container, "FrameLayout", R.id.article_content_layout, "LinearLayout", R.id.hero_container, "FrameLayout", R.id.mini_controller_container, "FrameLayout"),
      row(R.layout.display_module_adapter_layout, R.id.container_display_module, "RecyclerView", R.id.display_module_spinner, "ProgressBar", R.id.swipe_to_refresh, "SwipeRefreshLayout", R.id.error_view_scrollview, "NestedScrollView", R.id.error_msg_title_tv, "TextView", R.id.error_msg_desc_tv, "TextView"),
      row(R.layout.explore_fragment, R.id.channel_textview_list_heading, "ViceTextView", R.id.channel_recycler_view, "RecyclerView", R.id.topic_textview_list_heading, "ViceTextView", R.id.topic_recycler_view, "RecyclerView", R.id.spinner, "ProgressBar", R.id.explore_content_scroll_view, "NestedScrollView", R.id.content_layout, "LinearLayout", R.id.error_view, "LinearLayout", R.id.error_msg_title_tv, "TextView", R.id.error_msg_desc_tv, "TextView", R.id.topic_container_header, "RelativeLayout", R.id.channel_container_header, "RelativeLayout", R.id.topic_list_frame, "FrameLayout", R.id.channel_list_frame, "FrameLayout"),
      row(R.layout.feed_fragment, R.id.swipe_to_refresh, "SwipeRefreshLayout", R.id.content_recycler_view, "RecyclerView", R.id.indicator_state, "IndicatorStateView", R.id.feed_main_layout, "View"),
      row(R.layout.fragment_tabbed_container, R.id.pager, "LockableViewPager", R.id.sliding_tabs, "TabLayout", R.id.tabbed_main_layout, "View"),
      row(R.layout.must_read_fragment, R.id.content_recycler_view, "RecyclerView", R.id.swipe_to_refresh, "SwipeRefreshLayout", R.id.content_scroll_view, "NestedScrollView", R.id.spinner, "ProgressBar", R.id.imageview_video_hero_image, "ImageView", R.id.imageview_video_hero_image_gradient, "ImageView", R.id.imageview_video_hero_image_frame, "FrameLayout", R.id.title_textview, "ViceTextView", R.id.textview_video_dek_text, "ViceTextView", R.id.hero_layout, "LinearLayout", R.id.bottom_widget, "PopularBottomWidget", R.id.error_msg_title_tv, "TextView", R.id.error_msg_desc_tv, "TextView", R.id.error_view, "LinearLayout"),
      row(R.layout.onboarding_notifications_layout, R.id.get_updates_btn, "ViceTextView", R.id.not_now_btn, "ViceTextView"),
      row(R.layout.onboarding_soft_landing_layout, R.id.get_started, "ViceTextView"),
      row(R.layout.video_feed_layout, R.id.swipe_to_refresh, "SwipeRefreshLayout", R.id.container_display_module, "RecyclerView", R.id.indicator_state, "IndicatorStateView"),
      row(R.layout.video_player_sheet_layout, R.id.content_layout, "FrameLayout", R.id.toolbar, "Toolbar", R.id.video_frame, "FrameLayout", R.id.container, "NestedScrollView", R.id.api_calls_log, "TextView", R.id.back_item, "FrameLayout", R.id.share_item, "FrameLayout", R.id.cast_item, "FrameLayout", R.id.custom_media_route_button, "ColorableMediaRouteButton", R.id.left_menu, "LinearLayout", R.id.right_menu, "LinearLayout", R.id.back_iv, "ImageView", R.id.share_iv, "ImageView", R.id.toolbar_image, "ImageView", R.id.video_frame_container, "FrameLayout", R.id.body_rv, "RecyclerView", R.id.indicator_state, "IndicatorStateView", R.id.mini_controller_container, "FrameLayout"),
      row(R.layout.article_detail_hero_view, R.id.hero_title_text_view_portrait, "ViceTextView", R.id.hero_readtime_text_view_portrait, "ViceTextView", R.id.meta_layout_portrait, "LinearLayout", R.id.hero_detail_layout, "LinearLayout", R.id.contributor_list_portrait, "ListView", R.id.hero_summary_text_view_portrait, "ViceTextView", R.id.hero_topic_portrait, "ViceTextView", R.id.hero_channel_badge, "ImageView"),
      row(R.layout.article_hero_view, R.id.title_tv, "ViceTextView", R.id.meta_layout_portrait, "LinearLayout", R.id.dek_tv, "ViceTextView", R.id.contributor_layout, "LinearLayout", R.id.contributor_tv, "ViceTextView", R.id.section_tv, "ViceTextView", R.id.date_tv, "ViceTextView", R.id.hero_iv_container, "FrameLayout", R.id.hero_iv, "PercentageCropImageView", R.id.credit_tv, "ViceTextView", R.id.video_frame_container, "FrameLayout", R.id.video_frame, "FrameLayout", R.id.video_thumbnail_container, "FrameLayout", R.id.video_webplayer_container, "LinearLayout", R.id.video_thumbnail, "AppCompatImageView", R.id.video_thumbnail_play, "AppCompatImageView", R.id.video_player_webview, "WebView"),
      row(R.layout.circular_presenter, R.id.recyclerview_row_content, "ViewPager", R.id.layout_page_indicator, "LinearLayout"),
      row(R.layout.hero_item_layout, R.id.container_hero_item, "FrameLayout"),
      row(R.layout.horizontal_list_row, R.id.container_horizontal_row_content, "RecyclerView", R.id.progressbar, "ProgressBar", R.id.textview_list_heading, "TextView", R.id.textview_sort_btn, "TextView", R.id.container_view_all_btn, "View", R.id.divider, "View", R.id.top_divider, "View", R.id.bottom_divider, "View", R.id.container_header, "FrameLayout", R.id.horizontal_list_container_dek, "TextView", R.id.horizontal_list_container, "LinearLayout", R.id.horizontal_list_layout, "TouchEventsInterceptorLayout"),
      row(R.layout.must_read_count_down_widget_layout, R.id.header, "ViceTextView", R.id.title, "ViceTextView", R.id.recycler_view, "RecyclerView"),
      row(R.layout.play_duration_widget_view, R.id.duration_display, "LinearLayout", R.id.play_duration_text, "ViceTextView", R.id.play_duration_image, "ImageView", R.id.now_playing_display, "ViceTextView", R.id.left_border, "View", R.id.bottom_border, "View", R.id.play_duration_container, "FrameLayout"),
      row(R.layout.playlist_block, R.id.playlist_image, "ImageView", R.id.playlist_text, "ViceTextView", R.id.title_text, "ViceTextView", R.id.num_videos, "ViceTextView"),
      row(R.layout.popular_bottom_widget_layout, R.id.header_text, "ViceTextView", R.id.subheader_text, "ViceTextView", R.id.latest_stories_button, "ViceTextView", R.id.latest_stories_button_frame, "LinearLayout", R.id.latest_articles_list, "RecyclerView", R.id.latest_stories_button_tablet, "ViceTextView", R.id.latest_stories_button_frame_tablet, "LinearLayout"),
      row(R.layout.presenter_row, R.id.container, "LinearLayout", R.id.list_container, "LinearLayout", R.id.textview_list_heading, "ViceTextView", R.id.view_divider, "View", R.id.textview_sort_btn, "ViceTextView", R.id.imageview_view_all_btn, "ImageView", R.id.container_header, "FrameLayout", R.id.progressbar, "ProgressBar", R.id.content_recyclerview, "RecyclerView"),
      row(R.layout.recycler_horizontal_list_row, R.id.recyclerview_horizontal_row_content, "RecyclerView", R.id.textview_list_heading, "TextView", R.id.textview_sort_btn, "TextView", R.id.imageview_view_all_btn, "ImageView", R.id.container_header, "FrameLayout"),
      row(R.layout.search_results_widget, R.id.search_results_rv, "RecyclerView", R.id.search_nestedscrollview, "NestedScrollView", R.id.empty_view_container, "LinearLayout", R.id.empty_title, "ViceTextView", R.id.empty_dek, "ViceTextView"),
      row(R.layout.show_playlists_widget, R.id.tablayout_playlist_tabs, "TabLayout", R.id.viewpager_playlists, "ViewPager"),
      row(R.layout.video_detail_hero_view, R.id.layout_frame, "LinearLayout", R.id.condensed_frame, "FrameLayout", R.id.hero_show_title_text_view, "ViceTextView", R.id.hero_title_text_view, "ViceTextView", R.id.show_image, "ImageView", R.id.condensed_meta_layout, "LinearLayout", R.id.expandable_metadata, "LinearLayout", R.id.description_content, "ViceTextView", R.id.description_content_expand, "ViceTextView", R.id.runtime_content, "ViceTextView", R.id.runtime_title, "ViceTextView", R.id.channel_layout, "LinearLayout", R.id.channel_content, "ViceTextView", R.id.channel_title, "ViceTextView", R.id.contributions_title, "ViceTextView", R.id.contributions_content, "ListView", R.id.contributions_frame, "LinearLayout", R.id.rating_title, "ViceTextView", R.id.rating_content, "ViceTextView", R.id.playlist_block, "PlaylistBlock", R.id.hide_content_layout, "LinearLayout", R.id.hide_content_button, "ViceTextView"),
      row(R.layout.video_detail_tablet_hero_view, R.id.layout_frame, "LinearLayout", R.id.hero_show_title_text_view, "ViceTextView", R.id.hero_title_text_view, "ViceTextView", R.id.description_content, "ViceTextView", R.id.host_name, "ViceTextView", R.id.host_role, "ViceTextView", R.id.rating_content, "ViceTextView", R.id.hero_frame, "FrameLayout", R.id.channel_head, "ViceTextView", R.id.channel_name, "ViceTextView", R.id.channel_host_divider, "View"),
      row(R.layout.video_hero_view, R.id.layout_frame, "LinearLayout", R.id.condensed_frame, "FrameLayout", R.id.hero_title_text_view, "ViceTextView", R.id.condensed_meta_layout, "LinearLayout", R.id.description_content, "ViceTextView", R.id.contributor_tv, "ViceTextView", R.id.section_tv, "ViceTextView", R.id.section_container, "RelativeLayout"),
      row(R.layout.video_playlist_widget, R.id.playlist_title_view, "ViceTextView", R.id.season_picker, "ViceTextView", R.id.season_picker_frame, "FrameLayout", R.id.playlist_listview, "RecyclerView", R.id.padding, "View", R.id.playlist_block, "PlaylistBlock", R.id.video_playlist_nestedscrollview, "NestedScrollView"),
      row(R.layout.dialog_app_update, R.id.logo, "AppCompatImageView", R.id.maybeLaterButton, "ViceTextView", R.id.appUpdateDescription, "ViceTextView", R.id.downloadButton, "ViceTextView"),
      row(R.layout.dialog_temppass_counter, R.id.close_button, "ImageButton", R.id.activate_pass_btn, "TextView", R.id.pass_counter_text, "TextView", R.id.progress_container_layout, "FrameLayout"),
      row(R.layout.dialog_temppass_overlay, R.id.temp_pass_overlay_time, "TextView", R.id.activate_pass_btn, "Button", R.id.temp_pass_savelater, "TextView", R.id.temp_pass_savelater_layout, "View", R.id.overlay_pass_counter_text, "TextView", R.id.temp_pass_overlay_title, "TextView", R.id.amount_of_passes_layout, "LinearLayout", R.id.close_button, "ImageButton"),
      row(R.layout.dialog_tv_redirect, R.id.download_from_app_store, "ViceTextView", R.id.maybe_later, "ViceTextView"),
      row(R.layout.language_picker, R.id.listview, "ListView", R.id.message, "TextView"),
      row(R.layout.language_subtitle_picker, R.id.radio_group, "RadioGroup", R.id.empty_view, "TextView"),
      row(R.layout.loading_modal_layout),
      row(R.layout.auth_error_layout, R.id.background_image, "ImageView", R.id.auth_error_title, "ViceTextView", R.id.auth_error_message, "ViceTextView", R.id.text_layout, "View", R.id.retry_image, "ImageView"),
      row(R.layout.auth_z_error_layout, R.id.background_image, "ImageView", R.id.warning_image, "ImageView", R.id.auth_z_error_message, "ViceTextView", R.id.text_layout, "View"),
      row(R.layout.contributor_layout, R.id.contributor_layout, "LinearLayout", R.id.name, "ViceTextView", R.id.role, "ViceTextView"),
      row(R.layout.contributor_layout_video, R.id.role, "ViceTextView", R.id.name, "ViceTextView"),
      row(R.layout.explore_channel_grid_item_layout, R.id.explore_channel_background_image_frame, "FrameLayout", R.id.explore_channel_background_image, "ImageView", R.id.explore_channel_logo_image, "ImageView"),
      row(R.layout.explore_topic_grid_item_layout, R.id.explore_topic_background_image_frame, "FrameLayout", R.id.explore_topic_background_image, "ImageView", R.id.explore_topic_title, "ViceTextView"),
      row(R.layout.langauge_picker_item, android.R.id.text1, "CheckedTextView"),
      row(R.layout.media_route_chooser_item, R.id.title, "ViceTextView", R.id.image, "ImageView", R.id.desc, "ViceTextView", R.id.chooser_layout, "FrameLayout"),
      row(R.layout.must_read_widget_item),
      row(R.layout.mvpd_selector_grid_item, R.id.mvpd_name, "TextView", R.id.mvpd_logo, "ImageView", R.id.mvpd_layout, "View"),
      row(R.layout.mvpd_selector_list_item, R.id.mvpd_name, "TextView", R.id.mvpd_logo, "ImageView", R.id.mvpd_layout, "View"),
      row(R.layout.no_auth_layout, R.id.background_image, "ImageView", R.id.signin_button, "View", R.id.lock_image, "ImageView", R.id.no_auth_title, "TextView"),
      row(R.layout.no_auth_lock_layout, R.id.background_image, "ImageView"),
      row(R.layout.no_auth_with_temppass_layout, R.id.background_image, "ImageView", R.id.signin_with_temppass, "ViceTextView", R.id.signin_with_provider, "ViceTextView"),
      row(R.layout.no_connection_layout, R.id.background_image, "ImageView", R.id.retry_image, "ImageView", R.id.text_layout, "View"),
      row(R.layout.paging_loading_row, R.id.paging_layout, "FrameLayout", R.id.paging_spinner, "ProgressBar"),
      row(R.layout.player_cast_layout, R.id.background_image, "ImageView", R.id.casting_to, "ViceTextView"),
      row(R.layout.player_error_layout, R.id.player_error_title, "ViceTextView"),
      row(R.layout.playlist_tab_layout, R.id.textview_tab_name, "TextView"),
      row(R.layout.playlist_tab_layout_reverse_colors, R.id.textview_tab_name, "TextView"),
      row(R.layout.popular_bottom_widget_cell_layout_phone, R.id.circle, "ImageView", R.id.title, "ViceTextView", R.id.time, "ViceTextView", R.id.item_layout, "LinearLayout"),
      row(R.layout.popular_bottom_widget_cell_layout_tablet, R.id.title, "ViceTextView", R.id.time, "ViceTextView", R.id.image, "ImageView", R.id.item_layout, "LinearLayout"),
      row(R.layout.article_detail_activity_layout, R.id.toolbar, "Toolbar", R.id.coordinator_layout, "CoordinatorLayout", R.id.api_calls_log, "TextView", R.id.toolbar_image, "ImageView", R.id.nested_scroll_view, "NestedScrollView", R.id.fragment_frame, "FrameLayout", R.id.hero_image_view, "ImageView", R.id.app_bar_layout, "AppBarLayout", R.id.collapsing_toolbar_layout, "CollapsingToolbarLayout", R.id.hero_image_frame_container, "FrameLayout", R.id.hero_container, "FrameLayout", R.id.back_item, "FrameLayout", R.id.share_item, "FrameLayout", R.id.cast_item, "FrameLayout", R.id.custom_media_route_button, "ColorableMediaRouteButton", R.id.left_menu, "LinearLayout", R.id.right_menu, "LinearLayout", R.id.back_iv, "ImageView", R.id.share_iv, "ImageView"),
      row(R.layout.article_detail_fragment_layout, R.id.article_content_layout, "LinearLayout", R.id.body_rv, "RecyclerView", R.id.webview_container, "LinearLayout", R.id.article_detail_content_webview, "WebView", R.id.components_container, "FrameLayout", R.id.indicator_state, "IndicatorStateView"),
      row(R.layout.for_you_fragment, R.id.swipe_to_refresh, "SwipeRefreshLayout", R.id.content_recycler_view, "RecyclerView", R.id.custom_feed_spinner, "ImageView", R.id.indicator_state, "IndicatorStateView"),
      row(R.layout.home_feeds_activity_layout, R.id.container_onboarding_overlay, "FrameLayout", R.id.search_item, "FrameLayout", R.id.bookmarks_item, "FrameLayout", R.id.account_item, "FrameLayout", R.id.cast_item, "FrameLayout", R.id.left_menu, "LinearLayout", R.id.right_menu, "LinearLayout", R.id.custom_media_route_button, "ColorableMediaRouteButton", R.id.app_bar_layout, "AppBarLayout", R.id.toolbar, "Toolbar", R.id.toolbar_container, "FrameLayout", R.id.coordinator_layout, "CoordinatorLayout", R.id.content_frame_layout, "FrameLayout", R.id.toolbar_image, "ImageView", R.id.drawer_layout, "DrawerLayout", R.id.bottomBar, "BottomNavigationView", R.id.toast_tv, "TextView"),
      row(R.layout.notifications_activity_layout, R.id.parent_layout, "FrameLayout", R.id.coordinator_layout, "CoordinatorLayout", R.id.push_notifications_switch, "ViceSwitchCompat", R.id.breaking_news_container, "LinearLayout", R.id.breaking_news_switch, "ViceSwitchCompat", R.id.breaking_news_header_tv, "TextView", R.id.breaking_news_subheader_tv, "TextView", R.id.top_stories_container, "LinearLayout", R.id.top_stories_switch, "ViceSwitchCompat", R.id.top_stories_header_tv, "TextView", R.id.top_stories_subheader_tv, "TextView", R.id.vice_spotlight_container, "LinearLayout", R.id.vice_spotlight_switch, "ViceSwitchCompat", R.id.vice_spotlight_header_tv, "TextView", R.id.vice_spotlight_subheader_tv, "TextView", R.id.go_to_settings_tv, "TextView", R.id.notifications_container, "LinearLayout", R.id.notifications_disabled_container, "FrameLayout", R.id.toolbar, "Toolbar", R.id.toast_tv, "TextView", R.id.push_notifications_container, "View"),
      row(R.layout.video_duration_widget, R.id.duration_tv, "ViceTextView", R.id.play_btn, "ImageView", R.id.duration_container, "FrameLayout")
  };

  /**
   * These layouts get no id table. The test inflates each one through DataBindingUtil, and the
   * binding generated for it finds and casts each bound view in its constructor. A view whose
   * class does not match the type the binding expects therefore throws during inflation and fails
   * the test.
   */
  private static final int[] BOUND = {
      R.layout.article_embed_component_layout,
      R.layout.article_hero_item_layout,
      R.layout.article_lede_item_layout,
      R.layout.article_topic_layout,
      R.layout.article_topic_list_layout,
      R.layout.body_component_layout,
      R.layout.carousel_video_item,
      R.layout.content_lockup_condensed_layout,
      R.layout.content_lockup_expanded_layout,
      R.layout.content_lockup_layout,
      R.layout.display_module_ad_item_layout,
      R.layout.divider_component_layout,
      R.layout.episode_header_layout,
      R.layout.featured_item,
      R.layout.feed_date_header_row,
      R.layout.feed_episode_date_header_row,
      R.layout.feed_item_layout,
      R.layout.for_you_edit_interests_layout,
      R.layout.grid_show_item,
      R.layout.header_component_layout,
      R.layout.header_layout,
      R.layout.hero_article_item_layout,
      R.layout.hero_show_item,
      R.layout.hero_video_item_layout,
      R.layout.image_component_layout,
      R.layout.load_more_layout,
      R.layout.playlist_carousel_item_layout,
      R.layout.playlist_item_layout,
      R.layout.playlist_item_layout_wide,
      R.layout.playlist_video_item_layout,
      R.layout.playlist_video_item_layout_tablet,
      R.layout.popular_item_layout,
      R.layout.pull_quote_component_layout,
      R.layout.recirc_vertical_grid_item_layout,
      R.layout.related_content_item_layout,
      R.layout.show_sort_layout,
      R.layout.shows_item,
      R.layout.social_component_layout,
      R.layout.staggared_shows_item_layout,
      R.layout.top_ten_item_layout,
      R.layout.user_interest_item_layout,
      R.layout.vertical_grid_list_layout,
      R.layout.video_component_layout,
      R.layout.video_hero_item,
      R.layout.video_item_layout,
      R.layout.view_cta_banner,
      R.layout.view_show_detail_hero,
      R.layout.view_viceland_cta_banner,
      R.layout.web_body_component_layout
  };

  /** The app's own view classes the layouts name, and the mapper that bound layouts go through. */
  private static final String[] CLASSES_THE_LAYOUTS_NEED = {
      "com.torderex.sharedcode.ui.video.heroview.VideoHero",
      "com.torderex.sharedcode.ui.widgets.LockableViewPager",
      "com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView",
      "com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView",
      "com.torderex.sharedcode.ui.widgets.views.PlaylistBlock",
      "com.torderex.sharedcode.ui.widgets.views.PopularBottomWidget",
      "com.torderex.sharedcode.ui.widgets.views.ViceSwitchCompat",
      "com.torderex.sharedcode.ui.widgets.views.ViceTextView",
      "com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget",
      "com.torderex.sharedcode.utils.IndicatorStateView",
      "com.torderex.sharedcode.utils.TouchEventsInterceptorLayout",
      "com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton",
      "androidx.databinding.DataBinderMapperImpl",
  };

  /**
   * Wrapping the application in AppTheme lets the theme attributes the layouts reference resolve,
   * and lets AppCompat and Material widgets that check their theme inflate. JUnit builds a new
   * test instance for each test method, so each test gets its own wrapper.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

  /** Runs only once the build holds every class the layouts name (the build comes in stages). */
  @Before
  public void classesAreInTheBuild() {
    // The classes are checked in array order, and the first one that fails to load decides the
    // outcome.
    for (String name : CLASSES_THE_LAYOUTS_NEED) {
      try {
        // The one-argument Class.forName uses the test's class loader and also initializes the
        // class. An error thrown by a static initializer would therefore surface here as a test
        // error rather than a skip, because the catch below handles only ClassNotFoundException.
        Class.forName(name);
      } catch (ClassNotFoundException e) {
        // assumeTrue with false throws an assumption failure, which JUnit reports as a skipped
        // test, not a failed one. Because this method runs before each test, both tests are
        // skipped together, and the message names the class that was absent.
        assumeTrue(name + " is not in the build yet", false);
      }
    }
  }

  /**
   * Walks from the view's runtime class up through each superclass, comparing simple names only,
   * so the package is ignored. For example, a FrameLayout is compared as FrameLayout, then
   * ViewGroup, then View, and it matches "View" on the third step. Interfaces are never compared,
   * so every name in the table must be a class somewhere in the chain.
   */
  private static boolean isA(View view, String simpleName) {
    // The walk ends when getSuperclass returns null, which happens right after Object.
    for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
      // Any class in the chain may match, so a custom subclass satisfies the name of any platform
      // class it extends.
      if (c.getSimpleName().equals(simpleName)) {
        return true;
      }
    }
    // No class in the chain has the expected name, so the assertion that called this fails with
    // the layout, the id and the name.
    return false;
  }

  /**
   * Each row is inflated and checked in table order. The first assertion that fails ends the test,
   * so later layouts are not checked until the earlier ones pass.
   */
  @Test
  public void everyLayoutHoldsTheViewsItsCodeLooksUp() {
    // The inflater comes from the themed context, so every view it creates also gets the app
    // theme.
    LayoutInflater inflater = LayoutInflater.from(context);
    for (Object[] row : LOOKUPS) {
      // The entry name is read only for failure messages. An id that does not exist as a resource
      // would throw here, before inflation starts.
      String layout = context.getResources().getResourceEntryName((Integer) row[0]);
      // A throwaway FrameLayout parent with attachToRoot false lets the root element's layout_
      // attributes build LayoutParams without attaching the view. The view returned is the
      // layout's own root, which every lookup below searches.
      View root = inflater.inflate((Integer) row[0], new FrameLayout(context), false);
      // Steps two at a time over the id and name pairs. In a row of length 5, i takes the values 1
      // and 3, reading row[1] with row[2] and row[3] with row[4]. A row of even length would read
      // one past its end.
      for (int i = 1; i < row.length; i += 2) {
        // The id's entry name, such as launch_logo, makes the messages readable without a table of
        // numbers.
        String id = context.getResources().getResourceEntryName((Integer) row[i]);
        // findViewById checks the root itself before its descendants, so an id placed on the
        // layout's root element is found too. When an id occurs more than once in the tree, the
        // first match is the one tested.
        View view = root.findViewById((Integer) row[i]);
        // A null result means the id is nowhere in this layout, for example
        // "launch_activity_layout lacks launch_logo".
        assertNotNull(layout + " lacks " + id, view);
        // The name sits right after its id, at i + 1. The check uses isA, so a subclass of the
        // named class also passes.
        assertTrue(layout + ": " + id + " is not a " + row[i + 1], isA(view, (String) row[i + 1]));
      }
    }
  }

  /**
   * Binding layouts need no id table, because the generated binding already carries every lookup
   * and cast for its layout.
   */
  @Test
  public void everyBoundLayoutInflatesThroughItsBinding() {
    // The same themed context as the first test, so the bound layouts resolve the app's theme
    // attributes in the same way.
    LayoutInflater inflater = LayoutInflater.from(context);
    // Each entry is an int layout id taken straight from BOUND, with no pairs to read.
    for (int layout : BOUND) {
      // DataBindingUtil.inflate returns null when the mapper has no binding registered for the
      // layout id, so the assertion fails for a layout that is not a data binding layout, with the
      // layout's entry name as its message. A cast in the binding's constructor that does not hold
      // throws instead, and that also fails the test. The FrameLayout parent with attachToRoot
      // false plays the same part as in the first test.
      assertNotNull(context.getResources().getResourceEntryName(layout),
          DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false));
    }
  }
}
