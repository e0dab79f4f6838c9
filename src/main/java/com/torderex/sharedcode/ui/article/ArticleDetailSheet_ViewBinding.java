/*
 * Binds the views of an inflated article sheet layout to the fields of an ArticleDetailSheet, and
 * later releases them. The constructor looks up each required view by id in the source view, casts
 * it to the field's type and assigns it to the target. For the back and share items it also keeps
 * the view and installs a click listener that forwards to the target's onClick. unbind nulls every
 * target field, removes those two listeners and drops its own references, so a second call throws.
 */
package com.torderex.sharedcode.ui.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

public final class ArticleDetailSheet_ViewBinding implements Unbinder {
  /**
   * Holds the sheet from construction until unbind; a null value here marks the bindings as
   * already cleared.
   */
  private ArticleDetailSheet target;

  /**
   * Kept only so unbind can remove the click listener installed on the back item.
   */
  private View backItemView;

  private View shareItemView;

  public ArticleDetailSheet_ViewBinding(final ArticleDetailSheet target, View source) {
    this.target = target;

    // The required lookup fails with an error naming the quoted field when the id is absent from
    // the source view or the view is not of the requested type, so a layout mismatch surfaces here
    // rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    target.mHeroImageView = Utils.findRequiredViewAsType(source, R.id.hero_image_view, "field 'mHeroImageView'", ImageView.class);
    target.heroImageFrameContainer = Utils.findRequiredViewAsType(source, R.id.hero_image_frame_container, "field 'heroImageFrameContainer'", FrameLayout.class);
    // A single lookup feeds both the field and the listener, and its description names both so a
    // missing view reports everything that depends on it.
    View view = Utils.findRequiredView(source, R.id.back_item, "field 'backItem' and method 'onClick'");
    target.backItem = Utils.castView(view, R.id.back_item, "field 'backItem'", FrameLayout.class);
    backItemView = view;
    // The debouncing listener ignores a further click until the first has been handled, so a quick
    // double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local is reused because the back view is already held in backItemView.
    view = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem' and method 'onClick'");
    target.shareItem = Utils.castView(view, R.id.share_item, "field 'shareItem'", FrameLayout.class);
    shareItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.castItem = Utils.findRequiredViewAsType(source, R.id.cast_item, "field 'castItem'", FrameLayout.class);
    target.customMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.custom_media_route_button, "field 'customMediaRouteButton'", ColorableMediaRouteButton.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", LinearLayout.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIcon'", ImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIcon'", ImageView.class);
    // This id comes from com.torderex.viceforandroid.R, not from this module's R, so the inflated
    // layout must carry that id.
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
    target.bodyContainerList = Utils.findRequiredViewAsType(source, R.id.body_rv, "field 'bodyContainerList'", RecyclerView.class);
    target.componentsContainer = Utils.findRequiredViewAsType(source, R.id.components_container, "field 'componentsContainer'", FrameLayout.class);
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", LinearLayout.class);
    target.heroContainer = Utils.findRequiredViewAsType(source, R.id.hero_container, "field 'heroContainer'", FrameLayout.class);
    target.miniControllerContainer = Utils.findRequiredViewAsType(source, R.id.mini_controller_container, "field 'miniControllerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArticleDetailSheet target = this.target;
    // Guards against a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.toolbarImage = null;
    target.mHeroImageView = null;
    target.heroImageFrameContainer = null;
    target.backItem = null;
    target.shareItem = null;
    target.castItem = null;
    target.customMediaRouteButton = null;
    target.leftMenu = null;
    target.rightMenu = null;
    target.backIcon = null;
    target.shareIcon = null;
    target.indicatorStateView = null;
    target.bodyContainerList = null;
    target.componentsContainer = null;
    target.articleContentLayout = null;
    target.heroContainer = null;
    target.miniControllerContainer = null;

    // Clearing the listener drops the anonymous class that captured the sheet, so the view no
    // longer refers to it after unbind.
    backItemView.setOnClickListener(null);
    backItemView = null;
    shareItemView.setOnClickListener(null);
    shareItemView = null;
  }
}
