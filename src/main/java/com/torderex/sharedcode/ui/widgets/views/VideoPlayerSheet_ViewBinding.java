/*
 * Connects a VideoPlayerSheet to its layout with ButterKnife. The constructor looks up eighteen
 * views by ID, casts each one to its field's type and stores it, and routes clicks on the back,
 * share and cast items to the sheet's single onClick method. unbind reverses this by nulling every
 * view field and detaching the three click listeners, and it may run only once per binding.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

public final class VideoPlayerSheet_ViewBinding implements Unbinder {
  private VideoPlayerSheet target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so that unbind can
   * still remove their listeners after the target reference is cleared.
   */
  private View backItemView;

  private View shareItemView;

  private View castItemView;

  /**
   * If any required view is missing from source or has the wrong type, ButterKnife throws here, so
   * the layout must contain every ID listed.
   */
  public VideoPlayerSheet_ViewBinding(final VideoPlayerSheet target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'videoFrame'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
    target.apiCallsLogTextView = Utils.findRequiredViewAsType(source, R.id.api_calls_log, "field 'apiCallsLogTextView'", TextView.class);
    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same View object is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.back_item, "field 'backItem' and method 'onClick'");
    target.backItem = Utils.castView(view, R.id.back_item, "field 'backItem'", FrameLayout.class);
    backItemView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not fire onClick twice. onClick must tell the three items apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem' and method 'onClick'");
    target.shareItem = Utils.castView(view, R.id.share_item, "field 'shareItem'", FrameLayout.class);
    shareItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cast_item, "field 'castItem' and method 'onClick'");
    target.castItem = Utils.castView(view, R.id.cast_item, "field 'castItem'", FrameLayout.class);
    castItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.custom_media_route_button, "field 'customMediaRouteButton'", ColorableMediaRouteButton.class);
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", LinearLayout.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIcon'", ImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIcon'", ImageView.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    target.videoFrameContainer = Utils.findRequiredViewAsType(source, R.id.video_frame_container, "field 'videoFrameContainer'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.body_rv, "field 'recyclerView'", RecyclerView.class);
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
    target.miniControllerContainer = Utils.findRequiredViewAsType(source, R.id.mini_controller_container, "field 'miniControllerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayerSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes makes a repeated unbind throw instead of touching a
    // sheet whose views are already released.
    this.target = null;

    target.contentLayout = null;
    target.toolbar = null;
    target.videoFrame = null;
    target.container = null;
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
    target.recyclerView = null;
    target.indicatorStateView = null;
    target.miniControllerContainer = null;

    // Listeners are detached because the anonymous listeners capture the sheet, and the views
    // would otherwise keep holding them. The view references are then dropped.
    backItemView.setOnClickListener(null);
    backItemView = null;
    shareItemView.setOnClickListener(null);
    shareItemView = null;
    castItemView.setOnClickListener(null);
    castItemView = null;
  }
}
