/*
 * Fills the view fields of a VideoPlaylistWidget by finding each one by id in a source view, and
 * releases them again in unbind. Each lookup is required: the quoted field name goes into the
 * error raised when the id is missing or the view has another type. After unbind, the widget's
 * fields are null and this binder can't be used again.
 */
package com.torderex.sharedcode.ui.widgets.playlistwidgets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.PlaylistBlock;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class VideoPlaylistWidget_ViewBinding implements Unbinder {
  private VideoPlaylistWidget target;

  public VideoPlaylistWidget_ViewBinding(VideoPlaylistWidget target) {
    this(target, target);
  }

  public VideoPlaylistWidget_ViewBinding(VideoPlaylistWidget target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.playlist_title_view, "field 'titleView'", ViceTextView.class);
    target.seasonPicker = Utils.findRequiredViewAsType(source, R.id.season_picker, "field 'seasonPicker'", ViceTextView.class);
    target.seasonPickerFrame = Utils.findRequiredViewAsType(source, R.id.season_picker_frame, "field 'seasonPickerFrame'", FrameLayout.class);
    target.playlistListView = Utils.findRequiredViewAsType(source, R.id.playlist_listview, "field 'playlistListView'", RecyclerView.class);
    // padding is looked up as a plain View with no type check, unlike the other fields.
    target.padding = Utils.findRequiredView(source, R.id.padding, "field 'padding'");
    target.playlistBlock = Utils.findRequiredViewAsType(source, R.id.playlist_block, "field 'playlistBlock'", PlaylistBlock.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.video_playlist_nestedscrollview, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    VideoPlaylistWidget target = this.target;
    // Guards against unbinding twice; the target reference is dropped before the fields are
    // cleared, so every later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.seasonPicker = null;
    target.seasonPickerFrame = null;
    target.playlistListView = null;
    target.padding = null;
    target.playlistBlock = null;
    target.nestedScrollView = null;
  }
}
