/*
 * Binds the view fields of a HomeFeedsActivity to views found by id under a root view, and sends
 * clicks on five of them to target.onClick. Required lookups throw if the id is missing or the
 * view has another type. mBottomBar is optional and is left null when absent. unbind clears every
 * field and removes the five click listeners. It works only once, because target is nulled.
 */
package com.torderex.sharedcode.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

public class HomeFeedsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  private HomeFeedsActivity target;

  /**
   * The five view fields keep the clickable views so unbind can remove their listeners after the
   * target's own fields have been nulled.
   */
  private View view7f0a063d;

  private View view7f0a00e5;

  private View view7f0a0049;

  private View view7f0a013d;

  private View view7f0a0772;

  public HomeFeedsActivity_ViewBinding(HomeFeedsActivity target) {
    // Uses the window's decor view as the root. It must run after the activity's layout is set, or
    // the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public HomeFeedsActivity_ViewBinding(final HomeFeedsActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the exception message thrown when the view is missing
    // or is not a FrameLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container_onboarding_overlay, "field 'container'", FrameLayout.class);
    // Finds the view without casting first, because the same View is also stored in view7f0a063d
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.search_item, "field 'searchItem' and method 'onClick'");
    target.searchItem = Utils.castView(view, R.id.search_item, "field 'searchItem'", FrameLayout.class);
    view7f0a063d = view;
    // DebouncingOnClickListener ignores a click that arrives before a previous click has been
    // handled, so a double tap reaches onClick once. All five listeners call the same
    // target.onClick, which must tell the views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmarks_item, "field 'bookmarksItem' and method 'onClick'");
    target.bookmarksItem = Utils.castView(view, R.id.bookmarks_item, "field 'bookmarksItem'", FrameLayout.class);
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_item, "field 'accountItem' and method 'onClick'");
    target.accountItem = Utils.castView(view, R.id.account_item, "field 'accountItem'", FrameLayout.class);
    view7f0a0049 = view;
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
    // Plain lookups for views that get no click handling.
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", LinearLayout.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.customMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.custom_media_route_button, "field 'customMediaRouteButton'", ColorableMediaRouteButton.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame_layout, "field 'contentFrameLayout'", FrameLayout.class);
    // toolbarImage is the fifth view wired to onClick, and its View is kept in view7f0a0772 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_image, "field 'toolbarImage' and method 'onClick'");
    target.toolbarImage = Utils.castView(view, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    view7f0a0772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Optional lookup: mBottomBar is null when the layout has no bottomBar view, so code reading
    // it must check for null.
    target.mBottomBar = Utils.findOptionalViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomNavigationView.class);
    // Required like the rest. The field name toastTexview is used as it stands.
    target.toastTexview = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'toastTexview'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFeedsActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.container = null;
    target.searchItem = null;
    target.bookmarksItem = null;
    target.accountItem = null;
    target.castItem = null;
    target.leftMenu = null;
    target.rightMenu = null;
    target.customMediaRouteButton = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.toolbarContainer = null;
    target.coordinatorLayout = null;
    target.contentFrameLayout = null;
    target.toolbarImage = null;
    target.drawerLayout = null;
    target.mBottomBar = null;
    target.toastTexview = null;

    // Removes each listener through the stored view. The anonymous listeners capture target, so
    // leaving them set would keep the activity reachable from its views.
    view7f0a063d.setOnClickListener(null);
    view7f0a063d = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
    view7f0a0049.setOnClickListener(null);
    view7f0a0049 = null;
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
    view7f0a0772.setOnClickListener(null);
    view7f0a0772 = null;
  }
}
