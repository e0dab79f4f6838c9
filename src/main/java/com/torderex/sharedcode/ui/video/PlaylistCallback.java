/*
 * Declares the callbacks for paging episodes and clips into a playlist: the get...ByPage methods
 * request a page, and the addTo...Playlist methods receive the loaded videos.
 */
package com.torderex.sharedcode.ui.video;

import com.torderex.sharedcode.data.models.Video;

import java.util.ArrayList;

public interface PlaylistCallback {

    void addToEpisodePlaylist(ArrayList<Video> data, boolean loadMore);
    void getEpisodesByPage(final int page, final int perPage,  final Class model, final String filterID, final String sortBy, final String query, final boolean loadMore);
    void addToClipsPlaylist(final ArrayList<Video> data);
    void getClipsByPage(final int page, final String showId, final String sortBy, final boolean loadMore);

}
