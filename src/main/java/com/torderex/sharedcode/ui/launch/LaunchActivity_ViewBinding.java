/*
 * Binds LaunchActivity's frameLayout and launchLogo fields to views found by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches the root it is given.
 */
package com.torderex.sharedcode.ui.launch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    // The string only names the field in the error raised when the view is missing or has another
    // type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.launch_frame, "field 'frameLayout'", FrameLayout.class);
    target.launchLogo = Utils.findRequiredViewAsType(source, R.id.launch_logo, "field 'launchLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.launchLogo = null;
  }
}
