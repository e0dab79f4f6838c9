/*
 * Looks up three views a FeedItemFragment needs under a root view and stores them in its fields,
 * then nulls them on unbind. Each lookup uses Utils.findRequiredViewAsType, so a missing id or
 * wrong view type makes construction fail.
 */
package com.torderex.sharedcode.ui.feeds.feeditem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.IndicatorStateView;

public class FeedItemFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it.
   */
  private FeedItemFragment target;

  public FeedItemFragment_ViewBinding(FeedItemFragment target, View source) {
    this.target = target;

    // Only this id comes from this module's R.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This id and the indicator id come from com.torderex.viceforandroid.R, not this module's R. The
    // inflated layout must contain views with those ids.
    target.feedList = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.content_recycler_view, "field 'feedList'", RecyclerView.class);
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
  }

  @Override
  public void unbind() {
    FeedItemFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.swipeRefreshLayout = null;
    target.feedList = null;
    target.indicatorStateView = null;
  }
}
