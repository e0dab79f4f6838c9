// Stand-in for the Adobe Media SDK's MediaHeartbeat (shipped by Adobe outside any registry). An
// analytics service that is not there: every tracking call is accepted and nothing is recorded
// or sent.
package com.adobe.primetime.va.simple;

import java.util.Map;

/**
 * Every tracking call and the constructor ignore their arguments and send nothing, unlike Adobe's
 * MediaHeartbeat, which reports sessions to its tracking server; each factory returns an empty
 * MediaObject.
 */
public class MediaHeartbeat {

    public enum Event {
        ChapterComplete, BufferStart, BufferComplete, SeekStart, SeekComplete,
        AdBreakStart, AdStart, AdComplete, AdBreakComplete
    }

    public enum MediaType {
        Video
    }

    public interface MediaHeartbeatDelegate {
        MediaObject getQoSObject();

        Double getCurrentPlaybackTime();
    }

    public MediaHeartbeat(MediaHeartbeatDelegate delegate, MediaHeartbeatConfig config) {
    }

    public static MediaObject createMediaObject(String name, String mediaId, Double length,
            String streamType, MediaType mediaType) {
        return new MediaObject();
    }

    public static MediaObject createAdBreakObject(String name, Long position, Double startTime) {
        return new MediaObject();
    }

    public static MediaObject createAdObject(String name, String adId, Long position, Double length) {
        return new MediaObject();
    }

    public static MediaObject createQoSObject(Long bitrate, Double startupTime, Double fps,
            Long droppedFrames) {
        return new MediaObject();
    }

    public void trackSessionStart(MediaObject mediaInfo, Map<String, String> contextData) {
    }

    public void trackSessionEnd() {
    }

    public void trackPlay() {
    }

    public void trackPause() {
    }

    public void trackComplete() {
    }

    public void trackEvent(Event event, MediaObject info, Map<String, String> contextData) {
    }
}
