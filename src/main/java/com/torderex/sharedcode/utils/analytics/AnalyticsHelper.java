/*
 * Turns scroll position into milestone percentages (25, 50, 75, 100) and sends an analytics event
 * the first time each milestone is passed. It also maps tag ids to screen-name strings. The scroll
 * overloads compute a 0–100 progress from a NestedScrollView, a RecyclerView or a given value and
 * pass it to one of two getTrackingPercent variants; the caller keeps the tracked milestone
 * between calls and passes it back each time. Further helpers read an intent's deep-link extra and
 * keep an article counter in PreferenceManager that resets after a 30-minute window.
 */
package com.torderex.sharedcode.utils.analytics;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.utils.PreferenceManager;

import java.util.concurrent.TimeUnit;

public class AnalyticsHelper {

    /**
     * In seconds; getArticleIndex multiplies it by 1000 to add it to the millisecond clock.
     */
    private static long ARTICLE_INDEX_TIMEOUT = 1800;  // 30 minutes

    /**
     * percentInt is divided by the child height minus the viewport height, which is the maximum
     * scroll distance, so it must be a scroll offset in the same pixel units. Example: child 2000,
     * view 800 gives 1200, and an offset of 600 gives progress 50. The view needs a child at index
     * 0. Returns the updated tracked milestone, or the value unchanged when the content exactly
     * fits the view.
     */
    public static int handleScrollDepthEvent(NestedScrollView scrollView, int percentInt,
                                             int trackedPercentInt, AnalyticsManager analyticsManager,
                                             String eventKey, AnalyticsDataBuilder eventDataBuilder) {

        int scrollViewHeight = (scrollView.getChildAt(0).getHeight() - scrollView.getHeight());
        if (scrollViewHeight != 0) {
            double scrollDepthPercent = Math.round((((double)percentInt / (double) scrollViewHeight) * 100));
            int progress = (int) scrollDepthPercent;
            trackedPercentInt = getTrackingPercent(analyticsManager, eventKey, progress, trackedPercentInt, eventDataBuilder);
        }

        return trackedPercentInt;
    }

    /**
     * Uses the same computation but sends no event. The result comes from the two-argument
     * getTrackingPercent, which returns the milestone newly reached or 0, while the zero-height
     * path returns trackedPercentInt unchanged.
     */
    public static int handleScrollDepthEvent(NestedScrollView scrollView, int percentInt, int trackedPercentInt) {

        int scrollViewHeight = (scrollView.getChildAt(0).getHeight() - scrollView.getHeight());
        if (scrollViewHeight != 0) {
            double scrollDepthPercent = Math.round((((double)percentInt / (double) scrollViewHeight) * 100));
            int progress = (int) scrollDepthPercent;
            return getTrackingPercent(progress, trackedPercentInt);
        }

        return trackedPercentInt;
    }

    /**
     * Range minus extent is the largest possible offset. Example: offset 900, range 2000, extent
     * 800 gives 900*100/1200 = 75, which sends the 75 event if the tracked value is below 75.
     */
    public static int handleScrollDepthEvent(RecyclerView scrollView, int trackedPercentInt,
                                             String eventKey, AnalyticsDataBuilder eventDataBuilder,
                                             AnalyticsManager analyticsManager) {

        int scrollY = scrollView.computeVerticalScrollOffset();
        int viewY = scrollView.computeVerticalScrollExtent();
        int scrollHeight = scrollView.computeVerticalScrollRange();

        float percentage =  ((scrollY ) * 100f / (scrollHeight - viewY )) ;
        int progress = Math.round(percentage);

        trackedPercentInt = getTrackingPercent(analyticsManager, eventKey, progress, trackedPercentInt, eventDataBuilder);

        return trackedPercentInt;
    }

    /**
     * scrollY is passed straight through as the progress, so it must already be a percentage; the
     * result is the newly reached milestone or 0.
     */
    public static int handleScrollDepthEvent(int scrollY, int trackedPercentInt) {


        return getTrackingPercent(scrollY, trackedPercentInt);
    }

    /**
     * Only progress in 25–29, 50–54, 75–79 or 90 and above counts; a value such as 40 changes
     * nothing, so a jump past a whole band never reports that milestone. An event is sent only
     * when the band is above trackedPercentInt, so the tracked value only rises. Example: progress
     * 52 with tracked 25 sends 50 and returns 50; scrolling back to 27 sends nothing and keeps 50.
     */
    private static int getTrackingPercent(AnalyticsManager analyticsManager, String eventKey,
                                     int progress, int trackedPercentInt,
                                     AnalyticsDataBuilder eventDataBuilder) {
        boolean sendEvent = false;
        int progressEvent = 0;
        // Progress above 100 becomes 1, which falls in no band.
        if (progress > 100) {
            progress = 1;
        }

        if (progress >= 25 && progress < 30) {
            progressEvent = 25;
            if (trackedPercentInt < 25) {
                sendEvent = true;
                trackedPercentInt = 25;
            }
        } else if (progress >= 50 && progress < 55) {
            progressEvent = 50;
            if (trackedPercentInt < 50) {
                sendEvent = true;
                trackedPercentInt = 50;
            }
        } else if (progress >= 75 && progress < 80) {
            progressEvent = 75;
            if (trackedPercentInt < 75) {
                sendEvent = true;
                trackedPercentInt = 75;
            }
        } else if (progress >= 90) {
            progressEvent = 100;
            // Anything from 90 up is reported as 100 and sets the tracked value to 100, so no
            // later call sends another event.
            if (trackedPercentInt < 90) {
                sendEvent = true;
                trackedPercentInt = 100;
            }
        }

        if (sendEvent) {

            // The "{scroll_depth}" placeholder in eventKey becomes the milestone, and the
            // milestone is also written into the caller's builder as label and value, where it
            // stays after this call.
            analyticsManager.trackEvent(eventKey.replace("{scroll_depth}", String.valueOf(progressEvent)),
                    eventDataBuilder
                            .setLabel(String.valueOf(progressEvent))
                            .setValue(String.valueOf(progressEvent))
                            .build());
        }

        return trackedPercentInt;
    }

    /**
     * isTopic chooses between two tables, and tags are matched case-insensitively; an unmatched
     * tag, or an index with no entry, returns "". In the topic table, "read" and "watch" give a
     * channel-specific name when channelName is non-empty and a generic topic name otherwise.
     */
    public static String getScreenNameFromTag(String tagId, int index, boolean isTopic, String channelName) {

        String screenName = "";

        if (isTopic) {
            switch (tagId.toLowerCase()) {
                case "vice-tv":
                    screenName = "Channel - VICE TV";
                    break;
                case "read": {
                    if (channelName != null && !channelName.isEmpty()) {
                        screenName = "Channel - {channel_name} - Read".replace("{channel_name}", channelName);
                    } else {
                        screenName = "Topic - Read";
                    }
                    break;
                }
                case "watch": {
                    if (channelName != null && !channelName.isEmpty()) {
                        screenName = "Channel - {channel_name} - Watch".replace("{channel_name}", channelName);
                    } else {
                        screenName = "Topic - Watch";
                    }
                    break;
                }
            }
        } else {
            // Index 0 has a name only for "latest"; indices 1 and 2 give the Read and Watch
            // section names. "popular" and "popular-read" produce identical results.
            switch (tagId.toLowerCase()) {
                case "latest":
                    if (index == 1) {
                        screenName = "Read Section - Latest";
                    }
                    if (index == 0) {
                        screenName = "VICE - Latest Screen";
                    }
                    if (index == 2) {
                        screenName = "Watch Section - Latest";
                    }
                    break;
                case "popular":
                    if (index == 1) {
                        screenName = "Read Section - Popular";
                    }
                    if (index == 2) {
                        screenName = "Watch Section - Popular";
                    }

                    break;
                case "popular-read":
                    if (index == 1) {
                        screenName = "Read Section - Popular";
                    }
                    if (index == 2) {
                        screenName = "Watch Section - Popular";
                    }
                    break;
                case "vice-tv":
                    screenName = "Watch Section - VICE TV";
                    break;
                case "shows":
                    screenName = "VICE - All Shows";
                    break;
            }
        }

        return screenName;
    }

    /**
     * Here isTopic alone decides the read and watch names. channel is dereferenced only in the
     * non-topic branches, so it may be null when isTopic is true or the tag is "vice-tv".
     */
    public static String getScreenNameFromTag(String tagId, boolean isTopic, Channel channel) {
        String screenName = "";

        switch (tagId.toLowerCase()) {

            case "vice-tv":
                screenName = "Channel - VICE TV";
                break;
            case "read": {
                if (isTopic) {
                    screenName = "Topic - Read";
                } else {
                    screenName = "Channel - {channel_name} - Read".replace("{channel_name}", channel.getName());
                }
                break;
            }
            case "watch": {
                if (isTopic) {
                    screenName = "Topic - Watch";
                } else {
                    screenName = "Channel - {channel_name} - Watch".replace("{channel_name}", channel.getName());
                }
                break;
            }
        }

        return screenName;
    }

    /**
     * Returns "none" rather than null when there is no intent or no "deepLinkUrl" string extra.
     */
    public static String getDeepLinkUrl(Intent intent) {
        String deepLinkUrl = "none";
        if (intent != null && intent.getStringExtra("deepLinkUrl") != null) {
            deepLinkUrl = intent.getStringExtra("deepLinkUrl");
        }
        return deepLinkUrl;
    }

    /**
     * Numbers the articles opened within a 30-minute window, using the stored count, the current
     * and previous article ids and the window's expiry time.
     */
    public static int getArticleIndex(PreferenceManager pm) {

        int articleIndex = pm.getInt("articleIndex", 0);
        String currentArticleUId = pm.getString("currentArticleIndexId", "");
        String prevArticleUId = pm.getString("prevArticleIndexId", "");
        Long articleIndexExpirationDateMillis = pm.getLong("articleIndexExpirationDateMillis", 0L);

        // The remaining time is truncated to whole seconds, and the default expiry of 0 makes it
        // negative, so the first call starts a new window.
        long diff = TimeUnit.MILLISECONDS.toSeconds(articleIndexExpirationDateMillis - System.currentTimeMillis());

        // The count and expiry are reset only once the window has run out; otherwise the expiry is
        // kept, so each window lasts 30 minutes from its start, not from the latest article.
        if (diff <= 0) {
            articleIndex = 0;
            articleIndexExpirationDateMillis = System.currentTimeMillis() + (ARTICLE_INDEX_TIMEOUT * 1000);
        }

        // Only a change of article id increments the count. Example: stored 2, previous "a",
        // current "b" gives 3 and stores "b" as previous; another call with "b" still returns 3.
        if (currentArticleUId != null && !currentArticleUId.equals(prevArticleUId)) {
            articleIndex = articleIndex + 1;
        }

        // currentArticleIndexId is read but never written here; this method only moves the
        // previous id up to it.
        pm.putInt("articleIndex", articleIndex);
        pm.putString("prevArticleIndexId", currentArticleUId);
        pm.putLong("articleIndexExpirationDateMillis", articleIndexExpirationDateMillis);

        return articleIndex;
    }

    /**
     * Uses the same bands as the event-sending variant but returns the milestone just crossed, or
     * 0 when none is new. Example: progress 77 with tracked 50 returns 75; with tracked 75 it
     * returns 0.
     */
    private static int getTrackingPercent(int progress, int trackedPercentInt) {
        boolean sendEvent = false;
        int progressEvent = 0;
        if (progress > 100) {
            progress = 1;
        }

        if (progress >= 25 && progress < 30) {
            progressEvent = 25;
            if (trackedPercentInt < 25) {
                sendEvent = true;
                trackedPercentInt = 25;
            }
        } else if (progress >= 50 && progress < 55) {
            progressEvent = 50;
            if (trackedPercentInt < 50) {
                sendEvent = true;
                trackedPercentInt = 50;
            }
        } else if (progress >= 75 && progress < 80) {
            progressEvent = 75;
            if (trackedPercentInt < 75) {
                sendEvent = true;
                trackedPercentInt = 75;
            }
        } else if (progress >= 90) {
            progressEvent = 100;
            if (trackedPercentInt < 90) {
                sendEvent = true;
                trackedPercentInt = 100;
            }
        }

        return sendEvent ? progressEvent : 0;
    }

    public static String getPreShowTimeLeft() {
        return "";
    }
}
