package com.torderex.sharedcode.utils.Exoplayer;

import android.util.Pair;

import com.google.android.exoplayer2.Format;

/**
 * A subtitle track found in the player's tracks: its format (label, language) and its
 * (group index, track index) in the text renderer's track groups.
 */
public class SubtitleTrackInfo {

    private final Format format;
    private final Pair<Integer, Integer> indexesPair;

    public SubtitleTrackInfo(Format format, Pair<Integer, Integer> indexesPair) {
        this.format = format;
        this.indexesPair = indexesPair;
    }

    public Format getFormat() {
        return format;
    }

    public Pair<Integer, Integer> getIndexesPair() {
        return indexesPair;
    }
}
