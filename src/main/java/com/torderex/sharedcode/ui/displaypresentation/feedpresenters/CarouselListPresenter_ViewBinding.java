/*
 * Connects a CarouselListPresenter to the views in its layout and later releases them. The
 * two-argument constructor looks up each required view by id under the source view and stores it
 * in the matching field of the target. unbind clears those same fields. Construction must come
 * before unbind, and unbind may run only once per instance.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.TouchEventsInterceptorLayout;

public class CarouselListPresenter_ViewBinding implements Unbinder {
  private CarouselListPresenter target;

  @UiThread
  public CarouselListPresenter_ViewBinding(CarouselListPresenter target) {
    // The presenter is passed as both target and source, so every view is searched for inside the
    // presenter's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public CarouselListPresenter_ViewBinding(CarouselListPresenter target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout lacking any of these ids therefore fails here, not
    // later on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.container_horizontal_row_content, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.contentHeader = Utils.findRequiredViewAsType(source, R.id.textview_list_heading, "field 'contentHeader'", TextView.class);
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.textview_sort_btn, "field 'sortBtn'", TextView.class);
    // The view-all container and the three dividers are stored as plain View, with no type check.
    target.viewAllBtnContainer = Utils.findRequiredView(source, R.id.container_view_all_btn, "field 'viewAllBtnContainer'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.topDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'topDivider'");
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'headerContainer'", ViewGroup.class);
    target.contentContainerDek = Utils.findRequiredViewAsType(source, R.id.horizontal_list_container_dek, "field 'contentContainerDek'", TextView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.horizontal_list_container, "field 'listContainer'", LinearLayout.class);
    target.horizontalListLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_list_layout, "field 'horizontalListLayout'", TouchEventsInterceptorLayout.class);
  }

  @Override
  public void unbind() {
    CarouselListPresenter target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the presenter's references to the views it no longer shows.
    target.recyclerView = null;
    target.progressBar = null;
    target.contentHeader = null;
    target.sortBtn = null;
    target.viewAllBtnContainer = null;
    target.divider = null;
    target.topDivider = null;
    target.bottomDivider = null;
    target.headerContainer = null;
    target.contentContainerDek = null;
    target.listContainer = null;
    target.horizontalListLayout = null;
  }
}
