/*
 * Connects player events to the media heartbeat tracker. The constructor registers this object as
 * an observer on the player mixin and builds the heartbeat with the mixin's config and this object
 * as delegate, so the heartbeat can ask for the playhead and QoS data through
 * getCurrentPlaybackTime and getQoSObject. update receives HeartbeatEventObject payloads and maps
 * each event name to a heartbeat call, and it hands video loads to HeartbeatEventHelper. destroy
 * ends the session, unregisters from the mixin and clears both references.
 */
package com.torderex.sharedcode.adobemetrics;

import android.util.Log;

import com.adobe.mobile.Analytics;
import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaObject;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.torderex.sharedcode.utils.LocaleManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class HeartbeatAnalyticsProvider implements Observer, MediaHeartbeat.MediaHeartbeatDelegate
{
    private final static String LOG_TAG = "HeartbeatAnalyticsProvider";

    /**
     * Set to null by destroy, and the null checks in getCurrentPlaybackTime and destroy depend on
     * that.
     */
    private AdobeMetricsVideoPlayerMixin playerMixin;
    /**
     * Created once in the constructor, and destroy sets it to null after ending the session.
     */
    private MediaHeartbeat heartbeat;
    private LocaleManager localeManager;

    public HeartbeatAnalyticsProvider(AdobeMetricsVideoPlayerMixin playerMixin, LocaleManager localeManager) {
        this.playerMixin = playerMixin;
        this.localeManager = localeManager;

        playerMixin.addObserver(this);
        // The heartbeat gets this object as its delegate, so it pulls the playhead and QoS values
        // through the two overrides below.
        heartbeat = new MediaHeartbeat(this, AdobeMetricsVideoPlayerMixin.HeartbeatParams.generateHeartbeatConfig());
    }

    /**
     * The Adobe Heartbeat SDK requires playtime to be sent as a Double, so the player position
     * is converted before it is returned
     */
    @Override
    public Double getCurrentPlaybackTime() {
        // Returned unchanged when the player or activity is missing, the activity is finishing, or
        // waiting for the result fails.
        Double time = 0D;
        // Compute the position on the main thread and wait for the result
        if (playerMixin != null && playerMixin.getPlayer() != null && playerMixin.getActivity() != null && !playerMixin.getActivity().isFinishing()) {
            // runOnUiThread runs the task at once if the caller is already on the UI thread and
            // otherwise posts it. get then blocks this thread until the task has run.
            FutureTask task = new FutureTask(() -> playerMixin.getCurrentPlaybackTime());
            playerMixin.getActivity().runOnUiThread(task);

            try {
                time = (Double)task.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    @Override
    public MediaObject getQoSObject() {
        // A missing video format and any exception from the mixin both give the heartbeat null QoS
        // data.
        try {
            return playerMixin.getQoSInfo();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void destroy() {
        // The first call sets both fields to null, so a second call does nothing.
        if (playerMixin != null && heartbeat != null) {
            // The session is ended while the heartbeat reference is still held, and only then are
            // the references dropped.
            heartbeat.trackSessionEnd();
            heartbeat = null;
            playerMixin.deleteObserver(this);
            playerMixin = null;
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // The cast expects every notification from the mixin to carry a HeartbeatEventObject. Any
        // other payload throws ClassCastException.
        HeartbeatEventObject eventObject = (HeartbeatEventObject) data;

        // Event names are matched case-sensitively, so "COMPLETE" must be upper case and the
        // others lower case. An unknown name is only logged, and a null name throws
        // NullPointerException in the String switch.
        switch(eventObject.getEvent()) {
            case "video_load":
                Log.d(LOG_TAG, "LocalVideo loaded.");

                // The whole session setup, metadata included, is delegated. A load error from the
                // event is passed on so it can be reported.
                HeartbeatEventHelper.trackVideoLoadEvent(
                        heartbeat,
                        eventObject.getVideo(),
                        playerMixin,
                        localeManager,
                        eventObject.getError());
                break;
            case "play":
                Log.d(LOG_TAG, "Playback started.");
                heartbeat.trackPlay();
                break;
            case "pause":
                Log.d(LOG_TAG, "Playback paused.");
                heartbeat.trackPause();
                break;
            case "COMPLETE":
                Log.d(LOG_TAG, "Playback completed.");
                heartbeat.trackComplete();
                break;
            // chapter_start is accepted but sends nothing to the heartbeat.
            case "chapter_start":
                break;
            case "chapter_complete":
                Log.d(LOG_TAG, "Chapter completed.");
                heartbeat.trackEvent(MediaHeartbeat.Event.ChapterComplete, null, null);
                break;
            case "video_unload":
                Log.d(LOG_TAG, "LocalVideo unloaded.");
                // This ends the session. The next video_load starts a new one.
                heartbeat.trackSessionEnd();
                break;
            case "buffer_start":
                Log.d(LOG_TAG, "Buffer started.");
                heartbeat.trackEvent(MediaHeartbeat.Event.BufferStart, null, null);
                break;
            case "buffer_complete":
                Log.d(LOG_TAG, "Buffer completed.");
                heartbeat.trackEvent(MediaHeartbeat.Event.BufferComplete, null, null);
                break;
            case "seek_start":
                Log.d(LOG_TAG, "Seek started.");
                heartbeat.trackEvent(MediaHeartbeat.Event.SeekStart, null, null);
                break;
            case "seek_complete":
                Log.d(LOG_TAG, "Seek completed.");
                heartbeat.trackEvent(MediaHeartbeat.Event.SeekComplete, null, null);
                break;
            case "ad_start":
                Log.d(LOG_TAG, "Ad started.");

                // ad_start needs the event to carry an Ad, and only the four-argument
                // HeartbeatEventObject constructor sets one. With no Ad, the next line throws
                // NullPointerException.
                Ad ad = eventObject.getAd();

                // parentData goes to the heartbeat as context data for the AdStart event. The
                // advertiser and campaign are also sent in the ad's standard metadata map below.
                HashMap<String, String> parentData = new HashMap<>();
                parentData.put("affiliate", ad.getAdvertiserName());
                parentData.put(HeartbeatMapKey.CAMPAIGN, ad.getCreativeAdId());

                // The break start time is the content playhead, while the position is the
                // event's playhead, which is 0 when none was given.
                MediaObject adBreakObject = MediaHeartbeat.createAdBreakObject(
                        ad.getTitle(),
                        eventObject.getPlayheadPosition(),
                        getCurrentPlaybackTime());
                // The ad position reuses the event's playhead, and the duration comes from the Ad
                // itself.
                MediaObject adObject = MediaHeartbeat.createAdObject(
                        ad.getTitle(),
                        ad.getAdId(),
                        eventObject.getPlayheadPosition(),
                        ad.getDuration());

                Map<String, String> standardAdMetaData = new HashMap<>();
                standardAdMetaData.put("a.media.ad.advertiser", ad.getAdvertiserName());
                standardAdMetaData.put("a.media.ad.campaign", ad.getCreativeAdId());

                adObject.setValue("media_standard_ad_metadata", standardAdMetaData);

                // The break is opened before the ad starts, and ad_complete reverses this by
                // closing the ad before the break.
                heartbeat.trackEvent(MediaHeartbeat.Event.AdBreakStart, adBreakObject, null);
                heartbeat.trackEvent(MediaHeartbeat.Event.AdStart, adObject, parentData);
                break;
            case "ad_complete":
                Log.d(LOG_TAG, "Ad completed.");

                heartbeat.trackEvent(MediaHeartbeat.Event.AdComplete, null, null);
                heartbeat.trackEvent(MediaHeartbeat.Event.AdBreakComplete, null, null);
                break;
            default:
                Log.d(LOG_TAG, "Unhandled playerMixin event: " + eventObject.getEvent().toString());
        }
    }

    /**
     * Only button clicks and error messages get context data. Any other action is sent with an
     * empty map. The error case is last, so its missing break has no effect.
     */
    public void trackAction(@AppMeasurementEvent String action, String paramValue) {
        Map<String, Object> contextData = new HashMap<>();
        switch(action){
            case AppMeasurementEvent.BUTTON_CLICK:
                contextData.put(AppMeasurementEvent.BUTTON_NAME, paramValue);
                break;
            case AppMeasurementEvent.ERROR_MESSAGE:
                contextData.put(AppMeasurementEvent.ERROR_MESSAGE, paramValue);
        }
        Analytics.trackAction(action, contextData);
    }
}
