/*
 * Looks up the two views of a DeepLinkActivity by id and stores them in its fields, then clears
 * them on unbind. If either view is missing or has the wrong type, construction fails.
 */
package com.torderex.sharedcode.ui.deeplink;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class DeepLinkActivity_ViewBinding implements Unbinder {
  private DeepLinkActivity target;

  /**
   * With no explicit root, the views are searched for under the window's decor view.
   */
  public DeepLinkActivity_ViewBinding(DeepLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeepLinkActivity_ViewBinding(DeepLinkActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.launch_frame, "field 'frameLayout'", FrameLayout.class);
    target.launchLogo = Utils.findRequiredViewAsType(source, R.id.launch_logo, "field 'launchLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeepLinkActivity target = this.target;
    // A second unbind throws because target is already null; clearing it first keeps unbind to one
    // use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.launchLogo = null;
  }
}
