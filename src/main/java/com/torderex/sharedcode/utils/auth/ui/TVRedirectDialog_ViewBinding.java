/*
 * Connects a TVRedirectDialog to its views. It looks up the two required views, casts them into
 * the dialog's fields and installs debouncing click listeners that forward to the dialog's
 * onClick. unbind reverses all of this by clearing the fields and the listeners, and it may be
 * called only once.
 */
package com.torderex.sharedcode.utils.auth.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class TVRedirectDialog_ViewBinding implements Unbinder {
  private TVRedirectDialog target;

  private View view2131362346;

  private View view2131362988;

  public TVRedirectDialog_ViewBinding(TVRedirectDialog target) {
    // The window's decor view is the search root, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TVRedirectDialog_ViewBinding(final TVRedirectDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with an error that includes the description
    // string. A layout without these ids therefore breaks binding at once.
    view = Utils.findRequiredView(source, R.id.download_from_app_store, "field 'download' and method 'onClick'");
    target.download = Utils.castView(view, R.id.download_from_app_store, "field 'download'", ViceTextView.class);
    // The view is kept so that unbind can remove its listener later.
    view2131362346 = view;
    // The debouncing listener drops clicks that come too close together, so a rapid double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maybe_later, "field 'maybeLater' and method 'onClick'");
    target.maybeLater = Utils.castView(view, R.id.maybe_later, "field 'maybeLater'", ViceTextView.class);
    view2131362988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TVRedirectDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.download = null;
    target.maybeLater = null;

    // Removing the listeners stops the views from calling back into a dialog whose bindings were
    // cleared.
    view2131362346.setOnClickListener(null);
    view2131362346 = null;
    view2131362988.setOnClickListener(null);
    view2131362988 = null;
  }
}
