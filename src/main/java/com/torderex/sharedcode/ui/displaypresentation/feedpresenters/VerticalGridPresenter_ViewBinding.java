/*
 * Looks up each of the nine bound views of VerticalGridPresenter by id in a source view and stores
 * them in the presenter's package-private fields. ButterKnife.bind(this) in the presenter reaches
 * this class. unbind sets the fields back to null.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class VerticalGridPresenter_ViewBinding implements Unbinder {
  private VerticalGridPresenter target;

  public VerticalGridPresenter_ViewBinding(VerticalGridPresenter target) {
    // The presenter is its own layout root, so it serves as both the target and the source
    // searched for ids.
    this(target, target);
  }

  public VerticalGridPresenter_ViewBinding(VerticalGridPresenter target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws
    // IllegalStateException.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.rowContentContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'rowContentContainer'", LinearLayout.class);
    target.contentHeader = Utils.findRequiredViewAsType(source, R.id.textview_list_heading, "field 'contentHeader'", ViceTextView.class);
    target.headerDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'headerDivider'");
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.textview_sort_btn, "field 'sortBtn'", ViceTextView.class);
    target.viewAllBtn = Utils.findRequiredViewAsType(source, R.id.imageview_view_all_btn, "field 'viewAllBtn'", ImageView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'headerContainer'", ViewGroup.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'spinner'", ProgressBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.content_recyclerview, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VerticalGridPresenter target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rowContentContainer = null;
    target.contentHeader = null;
    target.headerDivider = null;
    target.sortBtn = null;
    target.viewAllBtn = null;
    target.headerContainer = null;
    target.spinner = null;
    target.list = null;
  }
}
