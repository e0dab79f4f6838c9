/*
 * Holds the action names and context-data keys used in analytics calls, and the nested ButtonNames
 * holds the labels stored under BUTTON_NAME. Source retention keeps the annotation at compile time
 * only, where it marks String parameters such as the action in
 * HeartbeatAnalyticsProvider.trackAction.
 */
package com.torderex.sharedcode.adobemetrics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppMeasurementEvent {

    @Retention(RetentionPolicy.SOURCE)
    @interface ButtonNames {
        String AUDIO_LEVEL = "audio level";
        String EPISODE_INFO = "episode info";
        String FULLSCREEN = "full screen";
        String REWIND15 = "rewind 15 seconds";
        String SHARE = "share/embed";
        String SUBTITLE = "subtitle";
        String VICE_LOGO = "vice logo";
        String VIDEO_QUALITY = "video quality";
    }

    String BUTTON_CLICK = "buttonClick";
    String BUTTON_NAME = "buttonName";
    String ERROR_MESSAGE = "errorMessage";
    String THREE_SECOND_VIDEO_VIEW = "3 seconds localVideo view";
    String VIDEOPLAYER_READY = "videoPlayerReady";
}
