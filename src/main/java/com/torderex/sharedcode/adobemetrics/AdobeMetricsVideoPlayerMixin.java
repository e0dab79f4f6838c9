package com.torderex.sharedcode.adobemetrics;

import android.app.Activity;
import android.content.Context;

import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.adobe.primetime.va.simple.MediaObject;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.torderex.sharedcode.BuildConfig;
import com.torderex.sharedcode.data.models.ShowStateEvent;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.utils.LiveStateManager;

import java.util.Observer;

/**
 * Player-side hooks that HeartbeatAnalyticsProvider reads playhead, quality and video data from,
 * and uses to subscribe to player events.
 */
public interface AdobeMetricsVideoPlayerMixin {

    public static class HeartbeatParams {

        final static String HEARTBEAT_CHANNEL = "vice";
        final static String HEARTBEAT_OVP = "Uplink";
        /**
         * Resolves to "Android_VICE_Player".
         */
        final static String HEARTBEAT_PLAYER_NAME = String.format("Android_%s_Player", "VICE");
        final static String HEARTBEAT_TRACKING_SERVER = "heartbeat-tracking.example";
        final static String VERSION_ERROR_STRING = "error";

        static MediaHeartbeatConfig generateHeartbeatConfig() {
            MediaHeartbeatConfig mediaHeartbeatConfig = new MediaHeartbeatConfig();

            mediaHeartbeatConfig.trackingServer = HEARTBEAT_TRACKING_SERVER;
            mediaHeartbeatConfig.channel = HEARTBEAT_CHANNEL;
            mediaHeartbeatConfig.appVersion = BuildConfig.VERSION_NAME;
            mediaHeartbeatConfig.ovp = HEARTBEAT_OVP;
            mediaHeartbeatConfig.playerName = HEARTBEAT_PLAYER_NAME;

            mediaHeartbeatConfig.ssl = false;
            mediaHeartbeatConfig.debugLogging = false;

            return mediaHeartbeatConfig;
        }
    }

    Activity getActivity();

    Context getApplicationContext();

    SimpleExoPlayer getPlayer();

    void addObserver(Observer observer);

    void deleteObserver(Observer observer);

    Video getCurrentVideo();

    /**
     * For a live video whose current show has event state -2, the playhead is the whole seconds
     * since the show's start. For example, 90,500 ms elapsed gives 90.0, because the long division
     * truncates before the cast. Otherwise the player's content position is returned in seconds.
     * Requires a current state event when the video type is "live".
     */
    default Double getCurrentPlaybackTime() {
        ShowStateEvent currentShow = LiveStateManager.getInstance().getCurrentStateEvent();
        if(getCurrentVideo().getVideo_type().equals("live") && (currentShow.getEventState() == -2)) {
            return (double) ((System.currentTimeMillis() - currentShow.getStart_time()) / 1000L);
        }
        return getPlayer().getContentPosition() / 1000.0;
    }

    /**
     * Returns null while the player has no video format yet. Frame rate and bitrate come from that
     * format.
     */
    default MediaObject getQoSInfo() throws Exception {
        Format format = getPlayer().getVideoFormat();
        if (format == null) {
            return null;
        }
        return MediaHeartbeat.createQoSObject((long) format.bitrate,
                                              0.0,  // Startup time is not yet supported.
                                              (double) format.frameRate,
                                              0L);   // Dropped frames are not yet supported.
    }
}
