/*
 * Binds ten views of a ContentFeedsActivity's layout to its fields by resource id and releases
 * them on unbind. The constructor looks up each required view under a root, by default the
 * window's decor view, casts it to the field type and assigns it. unbind nulls the same ten fields
 * and throws if the binding is already cleared.
 */
package com.torderex.sharedcode.ui.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class ContentFeedsActivity_ViewBinding implements Unbinder {
  private ContentFeedsActivity target;

  public ContentFeedsActivity_ViewBinding(ContentFeedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source with the listed type, or construction stops at that lookup
   * with the earlier fields already assigned; for example, a toolbar that is not an androidx
   * Toolbar fails at the third lookup.
   */
  public ContentFeedsActivity_ViewBinding(ContentFeedsActivity target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentLayout'", FrameLayout.class);
    target.frameLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_fragment_container, "field 'frameLayoutContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.imageview_viceland_toolbar, "field 'toolbarImage'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.textview_viceland_toolbar, "field 'toolbarTitle'", ViceTextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.errorTitleTextView = Utils.findRequiredViewAsType(source, R.id.error_msg_title_tv, "field 'errorTitleTextView'", TextView.class);
    target.errorDescTextView = Utils.findRequiredViewAsType(source, R.id.error_msg_desc_tv, "field 'errorDescTextView'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view_scrollview, "field 'errorView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching the fields, so a repeat call finds null and throws
    // instead of nulling fields on an activity it has already released.
    ContentFeedsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.frameLayoutContainer = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.toolbarImage = null;
    target.toolbarTitle = null;
    target.spinner = null;
    target.errorTitleTextView = null;
    target.errorDescTextView = null;
    target.errorView = null;
  }
}
