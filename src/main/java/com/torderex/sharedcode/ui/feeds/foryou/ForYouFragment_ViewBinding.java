/*
 * Looks up four views a ForYouFragment needs under a root view and stores them in its fields, then
 * nulls them on unbind. The ids come from two R classes. Each lookup uses
 * Utils.findRequiredViewAsType, so a missing view or wrong type stops construction.
 */
package com.torderex.sharedcode.ui.feeds.foryou;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.IndicatorStateView;

public class ForYouFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are set. It is null after unbind.
   */
  private ForYouFragment target;

  public ForYouFragment_ViewBinding(ForYouFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The feed list and indicator ids come from com.torderex.viceforandroid.R. The spinner and swipe
    // ids come from this module's R.
    target.feedList = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.content_recycler_view, "field 'feedList'", RecyclerView.class);
    // The spinner is looked up as an ImageView, so the fragment's customSpinner field must be
    // ImageView or one of its supertypes.
    target.customSpinner = Utils.findRequiredViewAsType(source, R.id.custom_feed_spinner, "field 'customSpinner'", ImageView.class);
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
  }

  @Override
  public void unbind() {
    ForYouFragment target = this.target;
    // A repeated unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four bound fields are cleared so the fragment stops referencing its old views.
    target.swipeRefreshLayout = null;
    target.feedList = null;
    target.customSpinner = null;
    target.indicatorStateView = null;
  }
}
