/*
 * Sends one analytics action per player button press or playback error through the static
 * Analytics.trackAction call. Each button method builds a new context-data map that holds its
 * ButtonNames label under the button-name key and reports it as a button-click action. The error
 * method instead stores the message under the error-message key and uses that same string as the
 * action name. No state is kept between calls.
 */
package com.torderex.sharedcode.adobemetrics;

import android.content.Context;

import com.adobe.mobile.Analytics;

import java.util.HashMap;
import java.util.Map;

public class AppMeasurementHelper {
    public static void trackCCButton(final boolean enable) {
        // A new map per call means no context data carries over from one tracked action to the
        // next.
        Map<String, Object> contextData = new HashMap<>();
        contextData.put(AppMeasurementEvent.BUTTON_NAME, AppMeasurementEvent.ButtonNames.SUBTITLE);
        Analytics.trackAction(AppMeasurementEvent.BUTTON_CLICK, contextData);
    }

    public static void trackAudioLevelButton(final Context context) {
        HeartbeatEventHelper.getAudioVolume(context);
        Map<String, Object> contextData = new HashMap<>();
        contextData.put(AppMeasurementEvent.BUTTON_NAME, AppMeasurementEvent.ButtonNames.AUDIO_LEVEL);
        Analytics.trackAction(AppMeasurementEvent.BUTTON_CLICK, contextData);
    }
    public static void trackEpisodeInfoButton() {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put(AppMeasurementEvent.BUTTON_NAME, AppMeasurementEvent.ButtonNames.EPISODE_INFO);
        Analytics.trackAction(AppMeasurementEvent.BUTTON_CLICK, contextData);
    }

    public static void trackFullScreenButton(final boolean fullscreen) {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put(AppMeasurementEvent.BUTTON_NAME, AppMeasurementEvent.ButtonNames.FULLSCREEN);
        Analytics.trackAction(AppMeasurementEvent.BUTTON_CLICK, contextData);
    }

    public static void trackRewind15Button() {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put(AppMeasurementEvent.BUTTON_NAME, AppMeasurementEvent.ButtonNames.REWIND15);
        Analytics.trackAction(AppMeasurementEvent.BUTTON_CLICK, contextData);
    }

    public void trackVideoQualityButton(){

    }

    public static void trackShareButton() {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put(AppMeasurementEvent.BUTTON_NAME, AppMeasurementEvent.ButtonNames.SHARE);
        Analytics.trackAction(AppMeasurementEvent.BUTTON_CLICK, contextData);
    }

    /**
     * A null errorMessage is still stored, because HashMap accepts null values, so the action is
     * reported with a null message.
     */
    public static void trackPlayerError(String errorMessage) {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put(AppMeasurementEvent.ERROR_MESSAGE, errorMessage);
        Analytics.trackAction(AppMeasurementEvent.ERROR_MESSAGE, contextData);
    }
}
