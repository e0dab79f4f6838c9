/*
 * Fills the widget's five view fields from a view hierarchy by resource ID and clears them again
 * on unbind. Either constructor does the lookups at once, so the layout must already be inflated,
 * and unbind can run only once.
 */
package com.torderex.sharedcode.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class SearchResultsWidget_ViewBinding implements Unbinder {
  private SearchResultsWidget target;

  public SearchResultsWidget_ViewBinding(SearchResultsWidget target) {
    // The widget itself is the root searched for the views.
    this(target, target);
  }

  public SearchResultsWidget_ViewBinding(SearchResultsWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not the expected class,
    // naming the quoted field in its message.
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_results_rv, "field 'resultRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.search_nestedscrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_container, "field 'emptyView'", LinearLayout.class);
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", ViceTextView.class);
    target.emptyDek = Utils.findRequiredViewAsType(source, R.id.empty_dek, "field 'emptyDek'", ViceTextView.class);
  }

  @Override
  public void unbind() {
    SearchResultsWidget target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultRecyclerView = null;
    target.nestedScrollView = null;
    target.emptyView = null;
    target.emptyTitle = null;
    target.emptyDek = null;
  }
}
