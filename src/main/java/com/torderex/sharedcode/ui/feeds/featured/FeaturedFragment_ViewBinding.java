/*
 * Looks up the six views a FeaturedFragment needs under a given root view and stores them in its
 * fields, then clears those fields on unbind. The constructor does all lookups at once through
 * ButterKnife's Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong
 * type. Unbind may run only once per instance.
 */
package com.torderex.sharedcode.ui.feeds.featured;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class FeaturedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and set to null by the first unbind,
   * which marks this binding as spent.
   */
  private FeaturedFragment target;

  public FeaturedFragment_ViewBinding(FeaturedFragment target, View source) {
    this.target = target;

    // The quoted text names the field for lookup failure messages. The ids all come from this
    // module's R.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.container_display_module, "field 'recyclerView'", RecyclerView.class);
    target.errorViewScrollView = Utils.findRequiredViewAsType(source, R.id.error_view_scrollview, "field 'errorViewScrollView'", NestedScrollView.class);
    target.errorTitleTextView = Utils.findRequiredViewAsType(source, R.id.error_msg_title_tv, "field 'errorTitleTextView'", TextView.class);
    target.errorDescTextView = Utils.findRequiredViewAsType(source, R.id.error_msg_desc_tv, "field 'errorDescTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.display_module_spinner, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FeaturedFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is
    // discarded.
    target.recyclerView = null;
    target.errorViewScrollView = null;
    target.errorTitleTextView = null;
    target.errorDescTextView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}
