/*
 * Binds three view fields of a PopularFragment to views found by id under a source view, each
 * required and cast to its expected class, and nulls them again on unbind. The stored target is
 * cleared before the fields, so unbind works only once.
 */
package com.torderex.sharedcode.ui.feeds.popular;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.IndicatorStateView;

public class PopularFragment_ViewBinding implements Unbinder {
  private PopularFragment target;

  public PopularFragment_ViewBinding(PopularFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text only labels that
    // error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This id and the next come from com.torderex.viceforandroid.R, not this module's R.
    target.feedList = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.content_recycler_view, "field 'feedList'", RecyclerView.class);
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
  }

  @Override
  public void unbind() {
    PopularFragment target = this.target;
    // On a repeat call, target was already nulled by the first call, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.feedList = null;
    target.indicatorStateView = null;
  }
}
