package com.torderex.sharedcode.utils.Exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an HLS playlist as a master playlist, for its subtitle renditions. A media playlist has
 * none, so it reads as a single-variant master playlist without subtitles.
 */
public class CustomHlsPlaylistParser {

    public HlsMasterPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
        HlsPlaylist playlist = new HlsPlaylistParser().parse(uri, inputStream);
        if (playlist instanceof HlsMasterPlaylist) {
            return (HlsMasterPlaylist) playlist;
        }
        return HlsMasterPlaylist.createSingleVariantMasterPlaylist(uri.toString());
    }
}
