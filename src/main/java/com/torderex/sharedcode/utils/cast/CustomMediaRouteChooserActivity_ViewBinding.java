/*
 * Finds three views by id under a root view and assigns them to the activity's fields. unbind()
 * sets those fields back to null and drops the reference to the activity.
 */
package com.torderex.sharedcode.utils.cast;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

/**
 * Binds the activity's toolbar, list and empty state.
 */
public class CustomMediaRouteChooserActivity_ViewBinding implements Unbinder {
  private CustomMediaRouteChooserActivity target;

  public CustomMediaRouteChooserActivity_ViewBinding(CustomMediaRouteChooserActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomMediaRouteChooserActivity_ViewBinding(final CustomMediaRouteChooserActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chooserList = Utils.findRequiredViewAsType(source, R.id.chooser_list, "field 'chooserList'", RecyclerView.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomMediaRouteChooserActivity target = this.target;
    // The target is nulled below, so a second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chooserList = null;
    target.emptyState = null;
  }
}
