/*
 * Fills a TempPassCounterDialog's four view fields by looking up required views of the expected
 * types under a root view, and clears them again on unbind. It installs no listeners; the dialog
 * sets its own in onCreate.
 */
package com.torderex.sharedcode.utils.auth.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class TempPassCounterDialog_ViewBinding implements Unbinder {
  private TempPassCounterDialog target;

  public TempPassCounterDialog_ViewBinding(TempPassCounterDialog target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TempPassCounterDialog_ViewBinding(TempPassCounterDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageButton.class);
    target.activatePassBtn = Utils.findRequiredViewAsType(source, R.id.activate_pass_btn, "field 'activatePassBtn'", TextView.class);
    target.passCounterText = Utils.findRequiredViewAsType(source, R.id.pass_counter_text, "field 'passCounterText'", TextView.class);
    target.progressContainerLayout = Utils.findRequiredViewAsType(source, R.id.progress_container_layout, "field 'progressContainerLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TempPassCounterDialog target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.activatePassBtn = null;
    target.passCounterText = null;
    target.progressContainerLayout = null;
  }
}
