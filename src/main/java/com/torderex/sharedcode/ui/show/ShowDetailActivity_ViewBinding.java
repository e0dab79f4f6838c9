/*
 * Binds the show detail screen's views from an inflated layout into fields of ShowDetailActivity
 * and sends clicks on the back, share and cast items to the activity's onClick(View). The
 * constructor resolves each id in order and throws an IllegalStateException naming the field as
 * soon as one view is missing or has the wrong type. The three clickable views are also held here,
 * so unbind() can remove their listeners after the activity's fields are cleared. unbind() may be
 * called only once.
 */
package com.torderex.sharedcode.ui.show;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

public class ShowDetailActivity_ViewBinding implements Unbinder {
  private ShowDetailActivity target;

  /**
   * Used only by unbind(). These are the same objects stored in backItem, shareItem and castItem,
   * which unbind() nulls first.
   */
  private View view7f0a00bc;

  private View view7f0a0663;

  private View view7f0a013d;

  public ShowDetailActivity_ViewBinding(ShowDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout used with this binding must define all of these ids,
   * including the plain View fields that are not cast to a type.
   */
  public ShowDetailActivity_ViewBinding(final ShowDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class; a mismatched type throws an
    // exception whose message includes the quoted field description.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.showImage = Utils.findRequiredViewAsType(source, R.id.imageview_show_banner, "field 'showImage'", ImageView.class);
    target.showImageGradient = Utils.findRequiredViewAsType(source, R.id.hero_image_view_gradient, "field 'showImageGradient'", ImageView.class);
    // This id comes from the com.torderex.viceforandroid R class, not the sharedcode one, so the
    // layout must contain a view with that module's id.
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.containerShowBanner = Utils.findRequiredViewAsType(source, R.id.container_show_banner, "field 'containerShowBanner'", FrameLayout.class);
    target.pagerFrame = Utils.findRequiredViewAsType(source, R.id.pager_frame, "field 'pagerFrame'", LinearLayout.class);
    target.showMetaLayout = Utils.findRequiredViewAsType(source, R.id.show_meta, "field 'showMetaLayout'", LinearLayout.class);
    target.textViewShowSummary = Utils.findRequiredViewAsType(source, R.id.textview_show_summary, "field 'textViewShowSummary'", ViceTextView.class);
    target.textViewShowTitle = Utils.findRequiredViewAsType(source, R.id.textview_show_title, "field 'textViewShowTitle'", ViceTextView.class);
    target.showPlayIcon = Utils.findRequiredViewAsType(source, R.id.imageview_show_play_icon, "field 'showPlayIcon'", FloatingActionButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_playlist_tabs, "field 'tabLayout'", TabLayout.class);
    // These fields are bound as plain View, so a view of any type with that id is accepted.
    target.tabLayoutStylingView = Utils.findRequiredView(source, R.id.tab_layout_styling, "field 'tabLayoutStylingView'");
    target.tabDivider = Utils.findRequiredView(source, R.id.tab_divider, "field 'tabDivider'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_playlists, "field 'viewPager'", ViewPager.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", TextView.class);
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    target.apiCallsLogTextView = Utils.findRequiredViewAsType(source, R.id.api_calls_log, "field 'apiCallsLogTextView'", TextView.class);
    target.channelLayout = Utils.findRequiredViewAsType(source, R.id.channel_layout, "field 'channelLayout'", LinearLayout.class);
    target.showChannelText = Utils.findRequiredViewAsType(source, R.id.show_channel_tv, "field 'showChannelText'", ViceTextView.class);
    // The view is found as a plain View first, so the same object can be cast into the field,
    // stored for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.back_item, "field 'backItem' and method 'onClick'");
    target.backItem = Utils.castView(view, R.id.back_item, "field 'backItem'", FrameLayout.class);
    view7f0a00bc = view;
    // All three listeners forward to the same target.onClick, so the activity must switch on the
    // clicked view. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem' and method 'onClick'");
    target.shareItem = Utils.castView(view, R.id.share_item, "field 'shareItem'", FrameLayout.class);
    view7f0a0663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cast_item, "field 'castItem' and method 'onClick'");
    target.castItem = Utils.castView(view, R.id.cast_item, "field 'castItem'", FrameLayout.class);
    view7f0a013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound without listeners, so unbind() only nulls their fields.
    target.customMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.custom_media_route_button, "field 'customMediaRouteButton'", ColorableMediaRouteButton.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", LinearLayout.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIcon'", ImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowDetailActivity target = this.target;
    // A second unbind() throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy; any use of
    // these fields after unbind() finds null.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.showImage = null;
    target.showImageGradient = null;
    target.indicatorStateView = null;
    target.parentLayout = null;
    target.coordinatorLayout = null;
    target.containerShowBanner = null;
    target.pagerFrame = null;
    target.showMetaLayout = null;
    target.textViewShowSummary = null;
    target.textViewShowTitle = null;
    target.showPlayIcon = null;
    target.tabLayout = null;
    target.tabLayoutStylingView = null;
    target.tabDivider = null;
    target.viewPager = null;
    target.emptyState = null;
    target.bottomBorder = null;
    target.apiCallsLogTextView = null;
    target.channelLayout = null;
    target.showChannelText = null;
    target.backItem = null;
    target.shareItem = null;
    target.castItem = null;
    target.customMediaRouteButton = null;
    target.leftMenu = null;
    target.rightMenu = null;
    target.backIcon = null;
    target.shareIcon = null;

    // Listeners are removed last because each anonymous listener holds the final target captured
    // in the constructor, which would keep the activity reachable from the views.
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a0663.setOnClickListener(null);
    view7f0a0663 = null;
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
  }
}
