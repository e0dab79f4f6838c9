/*
 * Static helpers used around API requests: a connectivity check through the application context,
 * cleanup of URLs returned by the API, mapping channel display names to ad-targeting slugs, a
 * clock-offset calculation, and switching or checking the stored API base URL through
 * PreferenceManager. The constants are endpoint paths, site keys, query parameter names, and the
 * minimum gap between requests that isRequestNeeded checks.
 */
package com.torderex.sharedcode.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torderex.sharedcode.application.ViceApplication;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class ViceApiHelper {
    public static final String VICELAND_FEATURED = "viceland-featured";
    public static final String VICELAND_LATEST = "viceland-latest";
    public static final String VICE_WATCH_FEATURED = "vice-watch-featured";
    public static final String VIDEOS = "videos";

    public static final String COLLECTIONS_ENDPOINT = "/collections";
    public static final String HOMEPAGE_CAROUSEL_ITEMS_ENDPOINT = "/homepage_carousel_items";
    public static final String FEATURES_ENDPOINT = "/features";
    public static final String SHOWS_FEATURED_ENDPOINT = "/shows_featured";
    public static final String SHOWS_ENDPOINT = "/shows";
    public static final String POPULAR_ENDPOINT = "/popular";
    public static final String TRENDING_ENDPOINT = "/trending";
    public static final String LATEST_ENDPOINT = "/latest";
    public static final String STAGING_VICE_NEWS_SITE_URL = "staging-news2.viceops.net/";

    public static final String VICE_SITE = "vice";
    public static final String VICELAND_SITE = "viceland";
    public static final String VICE_VIDEOS_SITE = "vice-videos";
    public static final String VICE_NEWS_SITE = "vice-news";

    public static final String CHANNEL_ID_PARAMETER = "channel_id";
    public static final String TOPIC_ID_PARAMETER = "topic_id";
    public static final String LOCKED_PARAMETER = "locked";

    public static final String FEATURES = "Features";
    public static final String POPULAR = "popular";

    public static final String vicelandChannelId = "57a204098cb727dec794c6a3";
    public static final String featuredTopicId = "57a204be8cb727dec79528cb";

    public static final long REQUEST_TIME_INTERVAL = 800;

    /**
     * Reads connectivity from the application-wide context, so callers need no Context argument.
     * Returns true while a network is still connecting as well as when connected, and false when
     * there is no active network.
     */
    public static Boolean isInternetAvailable()
    {
        ConnectivityManager cm = (ConnectivityManager) ViceApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static String getURLFromApiURL(String apiURL){

        if (apiURL == null){
            return null;
        }

        String videoURLWithQuestionMark = apiURL.replace("%3F", "?");
        String videoURLClean =  videoURLWithQuestionMark.replace(" ", "");

        // Only a leading double slash counts as scheme-relative; URLs that already carry a scheme
        // pass through unchanged.
        if (videoURLClean.startsWith("//")){
            return "http:" + videoURLClean;
        }

        return videoURLClean;
    }

    /**
     * Known display names map to fixed slugs, and two case labels share one slug. Any other name
     * has each space turned into a hyphen and is lowercased, so "Some Channel" gives
     * "some-channel". A null name throws NullPointerException from the string switch.
     */
    public static String getChannelNameForAdTargeting(String channelName) {
        switch (channelName) {
            case "VICE Sports":
                return "vice-sports";
            case "VICE News":
                return "vice-news";
            case "Noisey":
                return "noisey";
            case "Broadly":
                return "broadly";
            case "Motherboard":
                return "motherboard";
            case "VICELAND":
                return "viceland";
            case "Thump":
                return "thump";
            case "Munchies":
                return "munchies";
            case "waypoint":
                return "waypoint";
            case "The Creators Project":
            case "Creators Project":
                return "the-creators-project";
            case "tonic":
                return "tonic";
            case "i-D":
                return "i-d";
            case "VICE":
                return "vice";
            default:
                return channelName.replace(" ", "-").toLowerCase();
        }
    }

    /**
     * Returns how many milliseconds the local clock is ahead of the given epoch-millisecond time,
     * or a negative number if it is behind. Setting the calendar's time zone does not change
     * getTimeInMillis, so the result equals now minus fIsoDate.
     */
    public static long getServerTimeDelta(long fIsoDate) {
        long nowDate = System.currentTimeMillis();
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(fIsoDate);
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        long serverDelta = nowDate - calendar.getTimeInMillis();

        return serverDelta;
    }

    /**
     * Stores the new base URL under the key that isProdEnv reads and sets a flag marking that the
     * environment was changed.
     */
    public static void changeBaseUrl(PreferenceManager prefsManager, String viceApiBase) {
        prefsManager.putString("viceApiEnvironment", viceApiBase);
        prefsManager.putBoolean("vice_api_environment_changed", true);
    }

    /**
     * True when no override is stored (the lookup then falls back to viceApiBase) or when the
     * stored value equals it. The caller must pass the production base URL for a true result to
     * mean production.
     */
    public static boolean isProdEnv(final PreferenceManager prefsManager, final String viceApiBase) {
        return prefsManager.getPrefs().getString("viceApiEnvironment", viceApiBase).equals(viceApiBase);
    }

    public static String getUserAgent() {
        return "vice-android/3.3.1(324)";
    }

    /**
     * Allows a new request only when strictly more than 800 ms have passed. Example: with the last
     * request at 1000, now = 1801 gives true and now = 1800 gives false.
     */
    public static boolean isRequestNeeded(long nowTime, long lastRequestTimeMillis) {
        return nowTime - lastRequestTimeMillis > REQUEST_TIME_INTERVAL;
    }
}
