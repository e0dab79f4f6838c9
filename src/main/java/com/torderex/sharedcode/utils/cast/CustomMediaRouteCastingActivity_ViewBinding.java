/*
 * Finds the activity's views in a root view, assigns them to its fields, and routes clicks on the
 * stop, play/pause and banner views to the activity's onClick. unbind reverses all of this. The
 * one-argument constructor uses the window decor view as the root. The required-view lookups fail
 * at bind time if an id or the view type does not match the layout.
 */
package com.torderex.sharedcode.utils.cast;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class CustomMediaRouteCastingActivity_ViewBinding implements Unbinder {
  private CustomMediaRouteCastingActivity target;

  /**
   * Click-target views are kept only so unbind can remove their listeners.
   */
  private View view7f0b00d0;

  private View view7f0b01be;

  private View view7f0b0224;

  public CustomMediaRouteCastingActivity_ViewBinding(CustomMediaRouteCastingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomMediaRouteCastingActivity_ViewBinding(final CustomMediaRouteCastingActivity target,
      View source) {
    this.target = target;

    View view;
    target.episodeText = Utils.findRequiredViewAsType(source, R.id.episode_meta, "field 'episodeText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.noMediaText = Utils.findRequiredViewAsType(source, R.id.no_media, "field 'noMediaText'", TextView.class);
    // Looked up once as a plain View and then cast, so the same reference serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.stop_casting, "field 'mStopCastingButton' and method 'onClick'");
    target.mStopCastingButton = Utils.castView(view, R.id.stop_casting, "field 'mStopCastingButton'", TextView.class);
    view7f0b01be = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap cannot send two transport commands.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.casting_play_pause, "field 'playpauseButton' and method 'onClick'");
    target.playpauseButton = Utils.castView(view, R.id.casting_play_pause, "field 'playpauseButton'", ImageButton.class);
    view7f0b00d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_banner, "field 'banner' and method 'onClick'");
    target.banner = Utils.castView(view, R.id.imageview_banner, "field 'banner'", ImageView.class);
    view7f0b0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.heroContainer = Utils.findRequiredViewAsType(source, R.id.hero_container, "field 'heroContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomMediaRouteCastingActivity target = this.target;
    // A second unbind throws; the target is cleared first so later calls detect this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeText = null;
    target.titleText = null;
    target.noMediaText = null;
    target.mStopCastingButton = null;
    target.playpauseButton = null;
    target.banner = null;
    target.toolbar = null;
    target.heroContainer = null;

    // Removing the listeners means the views no longer reference the activity through their click
    // handlers.
    view7f0b01be.setOnClickListener(null);
    view7f0b01be = null;
    view7f0b00d0.setOnClickListener(null);
    view7f0b00d0 = null;
    view7f0b0224.setOnClickListener(null);
    view7f0b0224 = null;
  }
}
