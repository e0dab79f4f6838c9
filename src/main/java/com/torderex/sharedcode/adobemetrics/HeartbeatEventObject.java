/*
 * Carries a payload from the player mixin to its observers: an event name plus the video, ad,
 * playhead or error that the chosen constructor sets. Fields a constructor does not take stay
 * null, and there are no setters. Ad events use the four-argument form, and a video load may carry
 * an error.
 */
package com.torderex.sharedcode.adobemetrics;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.torderex.sharedcode.data.models.Video;

public class HeartbeatEventObject {
    private Video video;
    private Ad ad;
    private String event;
    private Long playheadPosition;
    private Throwable error;

    private HeartbeatEventObject(){

    }

    public HeartbeatEventObject(Video video, String event, Throwable error) {
        this.video = video;
        this.event = event;
        this.error = error;
    }

    public HeartbeatEventObject(Video video, String event) {
        this.video = video;
        this.event = event;
    }

    public HeartbeatEventObject(Video video, Ad ad, Long playheadPosition, String event) {
        this.video = video;
        this.ad = ad;
        this.event = event;
        this.playheadPosition = playheadPosition;
    }

    public Video getVideo() {
        return video;
    }

    public String getEvent() {
        return event;
    }

    public Throwable getError() {
        return error;
    }

    public Ad getAd() {
        return ad;
    }

    /**
     * A missing playhead reads as 0, so ad_start handling can pass it to the heartbeat without a
     * null check.
     */
    public Long getPlayheadPosition() {
        return playheadPosition != null ? playheadPosition : 0L;
    }
}
