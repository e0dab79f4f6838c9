/*
 * Looks up the four views of a PlaylistBlock by id in the source view and stores them in its
 * package-visible fields, and unbind clears them again. Each lookup is required, so a missing id
 * or a view of the wrong type throws when the binding is built.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class PlaylistBlock_ViewBinding implements Unbinder {
  private PlaylistBlock target;

  public PlaylistBlock_ViewBinding(PlaylistBlock target) {
    this(target, target);
  }

  public PlaylistBlock_ViewBinding(PlaylistBlock target, View source) {
    this.target = target;

    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.playlist_image, "field 'playlistImage'", ImageView.class);
    target.playlistHeader = Utils.findRequiredViewAsType(source, R.id.playlist_text, "field 'playlistHeader'", ViceTextView.class);
    target.playlistTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'playlistTitle'", ViceTextView.class);
    target.numTextViews = Utils.findRequiredViewAsType(source, R.id.num_videos, "field 'numTextViews'", ViceTextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind call throw instead of clearing
    // twice.
    PlaylistBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistImage = null;
    target.playlistHeader = null;
    target.playlistTitle = null;
    target.numTextViews = null;
  }
}
