/*
 * Finds each view the presenter needs under a source view by id, stores it in the matching
 * presenter field, and clears those fields again on unbind.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class CarouselGridPresenter_ViewBinding implements Unbinder {
  private CarouselGridPresenter target;

  public CarouselGridPresenter_ViewBinding(CarouselGridPresenter target) {
    // The one-argument form searches the presenter's own view tree.
    this(target, target);
  }

  public CarouselGridPresenter_ViewBinding(CarouselGridPresenter target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all five views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_horizontal_row_content, "field 'recyclerView'", RecyclerView.class);
    target.contentHeader = Utils.findRequiredViewAsType(source, R.id.textview_list_heading, "field 'contentHeader'", TextView.class);
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.textview_sort_btn, "field 'sortBtn'", TextView.class);
    target.viewAllBtn = Utils.findRequiredViewAsType(source, R.id.imageview_view_all_btn, "field 'viewAllBtn'", ImageView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'headerContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CarouselGridPresenter target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the presenter holds none of these views after unbinding.
    target.recyclerView = null;
    target.contentHeader = null;
    target.sortBtn = null;
    target.viewAllBtn = null;
    target.headerContainer = null;
  }
}
