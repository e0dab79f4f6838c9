/*
 * Looks up three child views by id, stores them in the widget's fields, and clears them again on
 * unbind. The single-argument constructor searches the widget itself.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

/**
 * Binds the widget's header, title and list.
 */
public class MustReadCountDownWidget_ViewBinding implements Unbinder {
  private MustReadCountDownWidget target;

  public MustReadCountDownWidget_ViewBinding(MustReadCountDownWidget target) {
    this(target, target);
  }

  public MustReadCountDownWidget_ViewBinding(final MustReadCountDownWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is of another type, so the
    // layout must supply all three.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ViceTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ViceTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MustReadCountDownWidget target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.title = null;
    target.recyclerView = null;
  }
}
