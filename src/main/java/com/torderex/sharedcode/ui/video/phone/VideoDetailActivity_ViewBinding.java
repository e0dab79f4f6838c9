/*
 * Binds VideoDetailActivity's layout views to its fields and sends clicks on the back and share
 * items to the activity's onClick. The constructor looks up every view under a root view and keeps
 * the two clickable views. unbind nulls all the fields, then detaches those two listeners. Every
 * lookup is required, so the layout must contain each id with a compatible type.
 */
package com.torderex.sharedcode.ui.video.phone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.video.heroview.VideoHero;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  /**
   * These references survive after the activity's backItem and shareItem fields are nulled in
   * unbind. unbind needs them to remove the click listeners.
   */
  private View backItemView;
  private View shareItemView;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Searches from the window's decor view. The activity's content must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'videoFrame'", FrameLayout.class);
    target.heroView = Utils.findRequiredViewAsType(source, R.id.video_hero_view, "field 'heroView'", VideoHero.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_playlist_tabs, "field 'tabLayout'", TabLayout.class);
    // No type is given for tabDivider and bottomBorder, so they stay plain Views with no cast.
    target.tabDivider = Utils.findRequiredView(source, R.id.tab_divider, "field 'tabDivider'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_playlists, "field 'viewPager'", ViewPager.class);
    // The contentScrollView field is filled from the coordinator_layout id as a CoordinatorLayout.
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'contentScrollView'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.customProgressBarPlaylist = Utils.findRequiredViewAsType(source, R.id.playlist_custom_spinner, "field 'customProgressBarPlaylist'", ImageView.class);
    target.progressBarPlaylist = Utils.findRequiredViewAsType(source, R.id.playlist_spinner, "field 'progressBarPlaylist'", ProgressBar.class);
    target.apiCallsLogTextView = Utils.findRequiredViewAsType(source, R.id.api_calls_log, "field 'apiCallsLogTextView'", TextView.class);
    // The view is found once and cast separately, so the same object gets both the field and the
    // listener. Its description names both the field and onClick for error reporting.
    View view;
    view = Utils.findRequiredView(source, R.id.back_item, "field 'backItem' and method 'onClick'");
    target.backItem = Utils.castView(view, R.id.back_item, "field 'backItem'", FrameLayout.class);
    backItemView = view;
    // The anonymous listener captures the final target parameter. This keeps the activity
    // reachable from the view until unbind clears the listener. The clicked view is passed on, so
    // one onClick can tell back from share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the back item, sending its clicks to the same onClick.
    view = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem' and method 'onClick'");
    target.shareItem = Utils.castView(view, R.id.share_item, "field 'shareItem'", FrameLayout.class);
    shareItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castItem and the remaining views are only bound here; no listener is attached.
    target.castItem = Utils.findRequiredViewAsType(source, R.id.cast_item, "field 'castItem'", FrameLayout.class);
    target.customMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.custom_media_route_button, "field 'customMediaRouteButton'", ColorableMediaRouteButton.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", LinearLayout.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIcon'", ImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIcon'", ImageView.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    target.videoFrameContainer = Utils.findRequiredViewAsType(source, R.id.video_frame_container, "field 'videoFrameContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the member first, so a second unbind throws instead of running
    // again.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.toolbar = null;
    target.videoFrame = null;
    target.heroView = null;
    target.tabLayout = null;
    target.tabDivider = null;
    target.bottomBorder = null;
    target.viewPager = null;
    target.contentScrollView = null;
    target.appBarLayout = null;
    target.customProgressBarPlaylist = null;
    target.progressBarPlaylist = null;
    target.apiCallsLogTextView = null;
    target.backItem = null;
    target.shareItem = null;
    target.castItem = null;
    target.customMediaRouteButton = null;
    target.leftMenu = null;
    target.rightMenu = null;
    target.backIcon = null;
    target.shareIcon = null;
    target.toolbarImage = null;
    target.videoFrameContainer = null;

    // Removing the listeners drops their reference to the activity. The view fields are nulled
    // next, so unbind cannot run twice against them.
    backItemView.setOnClickListener(null);
    backItemView = null;
    shareItemView.setOnClickListener(null);
    shareItemView = null;
  }
}
