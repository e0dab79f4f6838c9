/*
 * Binds the three views of a VideoDurationWidget by resource ID into its fields and clears them on
 * unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class VideoDurationWidget_ViewBinding implements Unbinder {
  private VideoDurationWidget target;

  public VideoDurationWidget_ViewBinding(VideoDurationWidget target) {
    // The single-argument form searches the widget itself for the child views, which works because
    // the widget is itself a View.
    this(target, target);
  }

  public VideoDurationWidget_ViewBinding(VideoDurationWidget target, View source) {
    this.target = target;

    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", ViceTextView.class);
    target.videoPlayButton = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'videoPlayButton'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.duration_container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoDurationWidget target = this.target;
    // Nulling target before the fields are cleared makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.durationTv = null;
    target.videoPlayButton = null;
    target.container = null;
  }
}
