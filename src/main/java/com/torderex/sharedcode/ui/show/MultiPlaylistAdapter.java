package com.torderex.sharedcode.ui.show;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.video.PlaylistCallback;
import com.torderex.sharedcode.ui.widgets.playlistwidgets.VideoPlaylistWidget;
import com.torderex.sharedcode.utils.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * A pager with one VideoPlaylistWidget page per playlist. Pages are ordered by mKeySet, and each
 * page's title is its map key.
 */
public class MultiPlaylistAdapter extends PagerAdapter {

  private Map<String, ArrayList<Video>> mPlaylists = new HashMap<>();

  private ArrayList<String> mKeySet = new ArrayList<>();

  /**
   * Entries are added in instantiateItem and removed in destroyItem. A key that is instantiated
   * again replaces the older widget.
   */
  public Map<String, VideoPlaylistWidget> widgetMap = new HashMap<>(); //widgets mapped by the key in mPlaylists

  private RequestManager requestManager;

  private Video currentVideo;

  private Collection collection;

  private PlaylistCallback callback;

  /**
   * This is read only when a page is instantiated, so a change affects new pages only.
   */
  public boolean mIsDark;

  private Bundle feedContextBundle;

  ViewGroup viewContainer;


  public MultiPlaylistAdapter() {

  }

  /**
   * Adapter to hold multiple playlists associated to their names
   *
   * @param playlists new set of playlists to display
   */
  public MultiPlaylistAdapter(Map<String, ArrayList<Video>> playlists, Video currentVideo,
      Bundle feedContextBundle, Collection collection, RequestManager requestManager,
      PlaylistCallback callback) {
    Timber.d("Constructor");
    // The caller's map is held as it is, so updatePlaylists and removeAll change the caller's map
    // in place.
    this.mPlaylists = playlists;
    this.mKeySet = new ArrayList<>(mPlaylists.keySet());
    this.currentVideo = currentVideo;
    this.feedContextBundle = feedContextBundle;
    // With this constructor mIsDark stays false. With the other one collection stays null, and
    // setPlaylistBlock is skipped.
    this.collection = collection;
    this.requestManager = requestManager;
    this.callback = callback;
  }

  /**
   * Adapter to hold multiple playlists associated to their names
   *
   * @param playlists new set of playlists to display
   */
  public MultiPlaylistAdapter(Map<String, ArrayList<Video>> playlists, Video currentVideo,
      Bundle feedContextBundle, boolean isDark, RequestManager requestManager,
      PlaylistCallback callback) {
    Timber.d("Constructor");
    this.mPlaylists = playlists;
    this.mIsDark = isDark;
    this.mKeySet = new ArrayList<>(mPlaylists.keySet());
    this.currentVideo = currentVideo;
    this.feedContextBundle = feedContextBundle;
    this.requestManager = requestManager;
    this.callback = callback;
  }

  /**
   * Replaces the current playlists with the given ones and refreshes the pages
   *
   * @param updatedPlaylists new set of playlists to display
   */
  public void updatePlaylists(Map<String, ArrayList<Video>> updatedPlaylists) {
    if (mPlaylists == null) {
      mPlaylists = updatedPlaylists;
    } else {
      mPlaylists.clear();
      mPlaylists.putAll(updatedPlaylists);
    }

    // mKeySet must be rebuilt after every change to mPlaylists, because positions are turned into
    // keys through it. When mPlaylists already exists, page order follows that map's iteration
    // order, not the order of updatedPlaylists.
    mKeySet = new ArrayList<>(
        mPlaylists.keySet());

    notifyDataSetChanged();
  }

  public void removeAll() {
    mPlaylists.clear();
    mKeySet.clear();

    notifyDataSetChanged();
  }

  public void onMoreEpisodes(ArrayList<Video> videos, int perPage, boolean hasLoadMore) {
    // More episodes reach a widget only if its playlist key equals the localized episodes string.
    // Otherwise they are dropped.
    if (widgetMap.get(ViceApplication.getContext().getString(R.string.episodes)) != null)
      widgetMap.get(ViceApplication.getContext().getString(R.string.episodes)).onMoreEpisodes(videos, perPage, hasLoadMore);
  }

  public void onMoreClips(ArrayList<Video> clips, int perPage, boolean hasLoadMore) {
    if (widgetMap.get(ViceApplication.getContext().getString(R.string.clips)) != null)
      widgetMap.get(ViceApplication.getContext().getString(R.string.clips)).onMoreClips(clips, perPage, hasLoadMore);

  }

  @Override public CharSequence getPageTitle(int position) {
    return mKeySet.get(position);
  }

  @Override public int getCount() {
    // This equals mKeySet.size(), because both change together.
    return mPlaylists.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the page view itself, so identity is enough.
    return view == object;
  }

  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  /**
   * Uses {@link VideoPlaylistWidget} to insert each into a container Initializes a mapping of the
   * widgetMap for later reference if needed
   */
  @Override public View instantiateItem(final ViewGroup container, int position) {
    viewContainer = container;
    final String key = mKeySet.get(position);

    //Create seperate widget for each playlist
    final VideoPlaylistWidget playlistWidget =
            new VideoPlaylistWidget(container.getContext(), false, mIsDark, requestManager, feedContextBundle);

    if (mPlaylists.isEmpty()) {
      playlistWidget.hidePlaylistTitleView(true);
    } else {

      ArrayList<Video> list = mPlaylists.get(key);

      playlistWidget.setCallback(callback);

      //Load the widget with the current list
      playlistWidget.hidePlaylistTitleView(true);
      playlistWidget.setPlaylistVideos(list, currentVideo);
      if (collection != null) playlistWidget.setPlaylistBlock(collection);
    }

    //Add the widget to the container
    ((Activity) container.getContext()).runOnUiThread(new Runnable() {
      @Override public void run() {
        container.addView(playlistWidget);
      }
    });

    //Add it to the map
    widgetMap.put(key, playlistWidget);

    return playlistWidget;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    // The pager position is not the child index once earlier pages have been removed
    container.removeView((View) object);
    widgetMap.values().remove(object);

    ViewHelper.unbindDrawables((View) object);
  }

  /**
   * Updates the currently playing video for each playlist.
   * The adapter tries to set the video in one of the playlists and assumes the remaining playlists
   * do not have the current video in it.
   */
  public void setVideo(Video video) {
    // Only the first widget whose setVideo returns true keeps the video. Every other widget is
    // cleared, including those tried before it. widgetMap is a HashMap, so the order of tries is
    // unspecified.
    boolean wasVideoSet = false;

    // For each playlist widget, try to set the currently playing video
    for (VideoPlaylistWidget playlistWidget : widgetMap.values()) {
      if (!wasVideoSet) {
        wasVideoSet = playlistWidget.setVideo(video);
        if (wasVideoSet) continue;
      }

      // This widget does not hold the current video, remove any playing states
      playlistWidget.clearNowPlaying();
    }
  }
}
