/*
 * Looks up six views of a ForShowActivity by id under a source view, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the source, so the activity's content must already be set when it runs. A missing
 * id or a view of another type makes the lookup fail with an exception that names the field.
 * unbind may run only once per binding.
 */
package com.torderex.sharedcode.ui.forshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

/**
 * Binds the activity's fields.
 */
public class ForShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, and that null marks the binding as cleared.
   */
  private ForShowActivity target;

  public ForShowActivity_ViewBinding(ForShowActivity target) {
    // Searches the whole window, so every id must exist somewhere in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public ForShowActivity_ViewBinding(final ForShowActivity target, View source) {
    this.target = target;

    // Each field is required: a missing view throws here, not later when the field is used.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentLayout'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.textview_viceland_toolbar, "field 'toolbarTitle'", ViceTextView.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.imageview_viceland_toolbar, "field 'toolbarImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForShowActivity target = this.target;
    // A second unbind call reaches this check after the first call has nulled target, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are gone.
    target.parentLayout = null;
    target.coordinatorLayout = null;
    target.spinner = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarImage = null;
  }
}
