/*
 * Looks up the fragment's swipe-refresh layout, RecyclerView and indicator view in the source view
 * and assigns them to the fragment's fields, and clears them again in unbind.
 */
package com.torderex.sharedcode.ui.feeds.videofeed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.IndicatorStateView;

public class VideoFeedFragment_ViewBinding implements Unbinder {
  private VideoFeedFragment target;

  public VideoFeedFragment_ViewBinding(VideoFeedFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the source view, so a
    // layout lacking any of these three ids fails here rather than leaving a null field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.container_display_module, "field 'listContainer'", RecyclerView.class);
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
  }

  @Override
  public void unbind() {
    VideoFeedFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listContainer = null;
    target.indicatorStateView = null;
  }
}
