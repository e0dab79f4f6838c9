/*
 * Looks up the two playlist-tab views by id in a source view and stores them in the widget's
 * fields; unbind later clears them again. The one-argument constructor uses the widget itself as
 * the source.
 */
package com.torderex.sharedcode.ui.widgets.playlistwidgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;

public class ShowPlaylistsWidget_ViewBinding implements Unbinder {
  private ShowPlaylistsWidget target;

  public ShowPlaylistsWidget_ViewBinding(ShowPlaylistsWidget target) {
    this(target, target);
  }

  public ShowPlaylistsWidget_ViewBinding(ShowPlaylistsWidget target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_playlist_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_playlists, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShowPlaylistsWidget target = this.target;
    // A second unbind fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
