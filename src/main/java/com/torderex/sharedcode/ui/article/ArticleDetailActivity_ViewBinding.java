/*
 * Binds the activity's view fields to views found by id under a root view and clears them again on
 * unbind. Each lookup uses Butterknife's findRequiredViewAsType, which throws if the id is absent
 * or the view is not of the given class, naming the quoted field in the message. unbind nulls
 * every field the constructor set and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.torderex.sharedcode.ui.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as already cleared.
   */
  private ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    // Assignments run top to bottom. If one lookup throws, the fields before it stay set and no
    // binding object is returned to unbind them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.apiCallsLogTextView = Utils.findRequiredViewAsType(source, R.id.api_calls_log, "field 'apiCallsLogTextView'", TextView.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.fragmentFrame = Utils.findRequiredViewAsType(source, R.id.fragment_frame, "field 'fragmentFrame'", FrameLayout.class);
    target.mHeroImageView = Utils.findRequiredViewAsType(source, R.id.hero_image_view, "field 'mHeroImageView'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.heroImageFrameContainer = Utils.findRequiredViewAsType(source, R.id.hero_image_frame_container, "field 'heroImageFrameContainer'", FrameLayout.class);
    target.heroContainer = Utils.findRequiredViewAsType(source, R.id.hero_container, "field 'heroContainer'", FrameLayout.class);
    target.backItem = Utils.findRequiredViewAsType(source, R.id.back_item, "field 'backItem'", FrameLayout.class);
    target.shareItem = Utils.findRequiredViewAsType(source, R.id.share_item, "field 'shareItem'", FrameLayout.class);
    target.castItem = Utils.findRequiredViewAsType(source, R.id.cast_item, "field 'castItem'", FrameLayout.class);
    // The view under this id must be a ColorableMediaRouteButton, not just any media route button,
    // or the typed lookup throws.
    target.customMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.custom_media_route_button, "field 'customMediaRouteButton'", ColorableMediaRouteButton.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", LinearLayout.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIcon'", ImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the views are still reachable for
    // nulling.
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the nulls means an exception in the nulls below cannot make a later unbind
    // pass the guard again.
    this.target = null;

    // Nulls the same nineteen fields the constructor bound, so the activity holds no view
    // references after unbind.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.apiCallsLogTextView = null;
    target.toolbarImage = null;
    target.mScrollView = null;
    target.fragmentFrame = null;
    target.mHeroImageView = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.heroImageFrameContainer = null;
    target.heroContainer = null;
    target.backItem = null;
    target.shareItem = null;
    target.castItem = null;
    target.customMediaRouteButton = null;
    target.leftMenu = null;
    target.rightMenu = null;
    target.backIcon = null;
    target.shareIcon = null;
  }
}
