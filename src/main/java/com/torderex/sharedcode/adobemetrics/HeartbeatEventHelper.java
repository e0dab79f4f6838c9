/*
 * Builds and starts a heartbeat session for a newly loaded video. trackVideoLoadEvent turns a
 * Video into a media object and two maps. One map is standard content metadata attached to the
 * object. The other is custom context data keyed by HeartbeatMapKey, filled from the video, the
 * locale, the device volume and the player's format. Any open session is ended before the new one
 * starts. The private helpers format single values: a title fallback, comma-joined topic names,
 * the volume and a resolution string.
 */
package com.torderex.sharedcode.adobemetrics;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaObject;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.ShowStateEvent;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.utils.DateUtils;
import com.torderex.sharedcode.utils.LiveStateManager;
import com.torderex.sharedcode.utils.LocaleManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

class HeartbeatEventHelper {
    /**
     * Integer codes for kinds of video. Source retention keeps the annotation at compile time
     * only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoType {
        int FULL_EPISODE = 0;
        int PREVIEW_TRAILER = 1;
        int CLIP = 2;
        int OTHER = 3;
    }
    static void trackVideoLoadEvent(MediaHeartbeat heartbeat, Video video, AdobeMetricsVideoPlayerMixin playerMixin, LocaleManager localeManager, Throwable error) {
        Map<String, String> vhmData = new HashMap<>();
        Map<String, String> videoMetadata = new HashMap<>();

        double duration; //API expects double
        String contentType; //vod || live

        // A live duration is the current show's scheduled length in whole seconds. For example, a
        // start of 1,000,000 ms and an end of 1,095,500 ms give 95,500 / 1000 = 95, truncated by
        // long division before conversion. This requires a current state event.
        if (video.isLive()) {
            ShowStateEvent currentShow = LiveStateManager.getInstance().getCurrentStateEvent();
            duration = Double.valueOf((currentShow.getEnd_time() - currentShow.getStart_time()) / 1000L);
            contentType = "live";
        } else {
            duration = video.getDuration();
            contentType = "vod";
        }
        MediaObject videoObject = MediaHeartbeat.createMediaObject(
                getVideoTitle(video), //video title
                video.getVms_id(), //asset id
                duration, //duration
                contentType, //vod || live
                MediaHeartbeat.MediaType.Video //media type
        );
        // The video's channel, episode, season, show and topics must all be non-null, or these
        // lines throw NullPointerException.
        vhmData.put(HeartbeatMapKey.CHANNEL, video.getChannel().getDisplayName());
        vhmData.put(HeartbeatMapKey.FRIENDLYNAME, getVideoTitle(video));

        videoMetadata.put("a.media.asset", video.getVms_id());
        videoMetadata.put("a.media.genre", getTopics(new ArrayList<>(video.getTopics())));
        videoMetadata.put("a.media.episode", String.valueOf(video.getEpisode().getEpisode_number()));
        videoMetadata.put("a.media.season", String.valueOf(video.getEpisode().getSeason().getSeason_number()));
        videoMetadata.put("a.media.network", "viceallverts");
        videoMetadata.put("a.media.rating", video.getRating());
        videoMetadata.put("a.media.show", video.getShow().getDisplayTitle());
        videoMetadata.put("a.media.type", video.getVideo_type());

        vhmData.put(HeartbeatMapKey.VIDEOURL, video.getUrl());
        // Each contribution becomes "role: full name", and the entries are joined with commas,
        // such as "r1: n1,r2: n2". A null list stores "".
        vhmData.put(HeartbeatMapKey.CONTRIBUTOR, video.getContributions() != null ? TextUtils.join(",", () -> new Iterator<String>() {

            int i = 0;
            @Override
            public boolean hasNext() {
                // hasNext reads the list again on each call, so a null or empty list ends the
                // iteration at once.
                if (video.getContributions() == null) {
                    return false;
                }

                return video.getContributions().isEmpty()
                        ? false
                        : i < video.getContributions().size();
            }

            @Override
            public String next() {
                // i is read twice and only incremented in the second get, so role and name both
                // come from the same contribution.
                return String.format("%s: %s", video.getContributions().get(i)
                                                    .getRole(), video.getContributions().get(i++)
                                                                     .getContributor()
                                                                     .getFull_name());
            }
        }) : ""); //contributor
        vhmData.put(HeartbeatMapKey.FIRSTDIGITALDATEFRIENDLY, DateUtils.unixToFormattedTime(video.getPublish_date(), "yyyy-MM-dd")); //publish_date
        // The API locale's string form is lower-cased before it is sent.
        vhmData.put(HeartbeatMapKey.LOCALE, localeManager.getApiLocale().toString().toLowerCase());
        vhmData.put(HeartbeatMapKey.NAME, getVideoTitle(video));
        vhmData.put(HeartbeatMapKey.PLATFORM, "android");
        vhmData.put(HeartbeatMapKey.REQUIRESAUTHENTICATION, String.valueOf(video.getLocked()));
        vhmData.put(HeartbeatMapKey.TIMEPARTING, DateUtils.unixToFormattedTime(new Date().getTime(), "hh:mm a|EEEE"));
        vhmData.put(HeartbeatMapKey.VIDEOPLAYTYPE, "auto");
        vhmData.put(HeartbeatMapKey.CONTENTTYPE, contentType);
        vhmData.put(HeartbeatMapKey.AUDIOLEVEL, getAudioVolume(ViceApplication.getContext()));
        vhmData.put(HeartbeatMapKey.VIDEORESOLUTION, getScreenHeight(playerMixin));

        // The error message is added only when both the error and its localized message exist.
        if (error != null && error.getLocalizedMessage() != null) {
            vhmData.put(HeartbeatMapKey.ERRORMESSAGE, error.getLocalizedMessage());
        }

        videoObject.setValue("media_standard_content_metadata", videoMetadata);
        // Ending first closes any session still open from the previous video before the new one
        // starts.
        heartbeat.trackSessionEnd();
        heartbeat.trackSessionStart(videoObject,vhmData);
    }

    private static String getVideoTitle(Video video){
        // When the video has no title, the show's display title is used in its place.
        return video.getTitle() != null ? video.getTitle() : video.getShow().getDisplayTitle();
    }

    public static String getAudioVolume(final Context context) {
        // -1 is reported when the context or the audio service is null, because the resulting
        // NullPointerException is caught.
        int audioLevel = -1;

        try {
            final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (NullPointerException e) {
            //audio level default will be -1
        }
        return String.valueOf(audioLevel);
    }

    /**
     * Returns the height of the current video format, or "auto" when no height is known.
     */
    private static String getScreenHeight(AdobeMetricsVideoPlayerMixin playerMixin) {
        int screenHeight = -1;
        if(playerMixin != null && playerMixin.getPlayer() != null && playerMixin.getPlayer().getVideoFormat() != null) {
            screenHeight = playerMixin.getPlayer().getVideoFormat().height;
        }

        // Heights of 0 or less, including the -1 default used when the player or format is
        // missing, give "auto". A height of 720 gives "720p", and Locale.ENGLISH keeps the digits
        // ASCII.
        if (screenHeight > 0) {
            return String.format(Locale.ENGLISH, "%dp", screenHeight);

        } else {
            return "auto";
        }
    }

    /**
     * Joins the topic names with commas
     */
    private static String getTopics(ArrayList<Topic> topicList){
        // Both null and empty lists give an empty string, so TextUtils.join is only reached with
        // at least one topic.
        if (topicList == null) {
            return "";
        }

        if (topicList.isEmpty()) {
            return "";

        }
        return TextUtils.join(",", () -> new Iterator<String>() {

            int cursor = 0;

            @Override
            public boolean hasNext() {
                return cursor < topicList.size();
            }

            @Override
            public String next() {
                // The cursor moves forward once per element, so the names are joined in list
                // order.
                return topicList.get(cursor++)
                                .getName();
            }
        });
    }

    /**
     * Maps a video type string to a VideoType code. The three clip kinds share CLIP, any other
     * string gives OTHER, and a null input throws NullPointerException in the switch.
     */
    private static int getVideoTypeFromString(String input) {
        switch (input) {
            case "full_length":
                return VideoType.FULL_EPISODE;
            case "trailer":
                return VideoType.PREVIEW_TRAILER;
            case "excerpt":
            case "part":
            case "extra_scene":
                return VideoType.CLIP;
            default:
                return VideoType.OTHER;
        }
    }

}
