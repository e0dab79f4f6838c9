/*
 * Finds each view of PlayDurationWidgetView by id in a source view and assigns it to the matching
 * field, then clears all of them in unbind. The one-argument constructor uses the widget as its
 * own source. A missing id or a wrong view type stops binding with an error that names the field
 * from the quoted description.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class PlayDurationWidgetView_ViewBinding implements Unbinder {
  private PlayDurationWidgetView target;

  public PlayDurationWidgetView_ViewBinding(PlayDurationWidgetView target) {
    this(target, target);
  }

  public PlayDurationWidgetView_ViewBinding(PlayDurationWidgetView target, View source) {
    this.target = target;

    target.durationDisplay = Utils.findRequiredViewAsType(source, R.id.duration_display, "field 'durationDisplay'", LinearLayout.class);
    target.playDurationText = Utils.findRequiredViewAsType(source, R.id.play_duration_text, "field 'playDurationText'", ViceTextView.class);
    target.playDurationImage = Utils.findRequiredViewAsType(source, R.id.play_duration_image, "field 'playDurationImage'", ImageView.class);
    target.nowPlayingText = Utils.findRequiredViewAsType(source, R.id.now_playing_display, "field 'nowPlayingText'", ViceTextView.class);
    // The two borders are plain Views, so they are looked up without a type check.
    target.leftBorder = Utils.findRequiredView(source, R.id.left_border, "field 'leftBorder'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    target.playDurationContainer = Utils.findRequiredViewAsType(source, R.id.play_duration_container, "field 'playDurationContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayDurationWidgetView target = this.target;
    // A second unbind fails, because the first one clears the target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.durationDisplay = null;
    target.playDurationText = null;
    target.playDurationImage = null;
    target.nowPlayingText = null;
    target.leftBorder = null;
    target.bottomBorder = null;
    target.playDurationContainer = null;
  }
}
