/*
 * Lists the tracks a renderer offers that match a sample MIME type, and switches that renderer
 * between showing one chosen track and being disabled. getSubtitleTracksByMimeType saves the
 * renderer index, its track groups and its current override in fields, and disableSubtitleTracks
 * and enableSubtitleTrack act on those saved values, so a scan must come first. Each listed
 * SubtitleTrackInfo keeps its group and track indexes, which enableSubtitleTrack turns into a
 * selection override.
 */
package com.torderex.sharedcode.utils.Exoplayer;

import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Helper functions for selecting tracks.
 */
public class TrackSelectionHelper {
    private final DefaultTrackSelector selector;
    private int rendererIndex;
    private TrackGroupArray trackGroups;
    private boolean isDisabled;
    private DefaultTrackSelector.SelectionOverride override;

    public TrackSelectionHelper(DefaultTrackSelector selector) {
        this.selector = selector;
    }

    public ArrayList<SubtitleTrackInfo> getSubtitleTracksByMimeType(String mimeType, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        this.rendererIndex = rendererIndex;
        trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        isDisabled = selector.getParameters().getRendererDisabled(rendererIndex);
        // The current override is looked up against these groups and kept so that getOverride can
        // report which track is selected.
        override = selector.getParameters().getSelectionOverride(rendererIndex, trackGroups);

        ArrayList<SubtitleTrackInfo> bundles = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {

            TrackGroup group = trackGroups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {

                // Built for every track but added only on a MIME match; each entry stores
                // (groupIndex, trackIndex), so the first track of the second group becomes (1, 0).
                SubtitleTrackInfo bundle = new SubtitleTrackInfo(group.getFormat(trackIndex), Pair.create(groupIndex, trackIndex));

                // A null mimeType matches nothing, since equals(null) returns false.
                if (buildSampleMimeTypeString(group.getFormat(trackIndex)).equals(mimeType)) {
                    bundles.add(bundle);
                }
            }
        }

        return bundles;
    }

    public DefaultTrackSelector.SelectionOverride getOverride() {
        return override;
    }

    /**
     * Maps a null sampleMimeType to an empty string so the equals test above never calls a method
     * on null.
     */
    private static String buildSampleMimeTypeString(Format format) {
        return format.sampleMimeType == null ? "" : format.sampleMimeType;
    }

    public void disableSubtitleTracks() {
        isDisabled = true;
        // Disables the renderer saved by the last scan and drops its override; rendererIndex is
        // still 0 if no scan has run.
        selector.setParameters(
                new DefaultTrackSelector.ParametersBuilder().setRendererDisabled(
                        rendererIndex, true).clearSelectionOverrides(rendererIndex).build());
    }

    public void enableSubtitleTrack(SubtitleTrackInfo subtitleTrackInfo) {
        Timber.d("enableSubtitleTrack");
        Pair<Integer, Integer> indexesPair = subtitleTrackInfo.getIndexesPair();
        int groupIndex = indexesPair.first;
        int trackIndex = indexesPair.second;

        Timber.d("enableSubtitleTrack - subtitleTrackInfo language: " + subtitleTrackInfo.getFormat().language);
        Timber.d("enableSubtitleTrack - subtitleTrackInfo groupIndex: " + groupIndex);
        Timber.d("enableSubtitleTrack - subtitleTrackInfo trackIndex: " + trackIndex);

        if (override != null) {
            Timber.d("enableSubtitleTrack - override.groupIndex: " + override.groupIndex);
        }

        // The override is keyed to the renderer and trackGroups saved by the last scan, so the
        // info passed in must come from that same scan.
        override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
        selector.setParameters(
                new DefaultTrackSelector.ParametersBuilder().setRendererDisabled(
                        rendererIndex, false).setSelectionOverride(rendererIndex, trackGroups, override).build());
    }
}
