/*
 * Tracks whether the app is visible or in the foreground from activity and memory callbacks, and
 * sends matching analytics state events. The counters are static, so the visibility checks work
 * without an instance and are shared by every instance. When the launch activity is created, it
 * stores usage timestamps and sends first_start once and Launch every time. onTrimMemory with
 * TRIM_MEMORY_UI_HIDDEN marks the app as in the background, and the next onActivityResumed turns
 * that into a Resume event. currenctActivity holds the activity that last reported a callback, so
 * its cast listeners can be removed when the UI hides.
 */
package com.torderex.sharedcode.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.launch.LaunchActivity;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.HashMap;

import timber.log.Timber;

public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

    private PreferenceManager preferenceManager;

    /**
     * The counters only grow, and only their differences matter. For example, 3 starts and 2 stops
     * means one activity is visible.
     */
    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;
    /**
     * Starts true, so the first resume after launch sends no Resume event. Only onTrimMemory sets
     * it to false.
     */
    private static boolean appInForeground = true;

    private AdobePassDelegate adobePassDelegate;
    private AnalyticsManager analyticsManager;

    /**
     * Holds the last activity seen by any callback. It is cleared on destroy only if it is still
     * that activity, so a newer activity is not dropped.
     */
    private Activity currenctActivity = null;


    public MyLifecycleHandler(PreferenceManager preferenceManager,
                              AdobePassDelegate adobePassDelegate,
                              AnalyticsManager analyticsManager) {
        this.preferenceManager = preferenceManager;
        this.adobePassDelegate = adobePassDelegate;
        this.analyticsManager = analyticsManager;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Application lifecycle overrides
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        currenctActivity = activity;

        if (activity instanceof LaunchActivity) {

            // One timestamp serves both preferences, so on first start they are equal. It is
            // stored at minute precision in UTC.
            Long nowMillis = System.currentTimeMillis();
            // Set 'last_time_app_used' time in Preferences
            preferenceManager.putString("last_time_app_used",
                    ViewHelper.dateToFormatString(nowMillis, "yyyy-MM-dd'T'HH:mm'Z'", "UTC"));

            // If it is the first app start, send 'first_start' event
            if (preferenceManager.getBoolean("first_app_start", true)) {
                // Set first start flag to false
                preferenceManager.putBoolean("first_app_start", false);

                // Set 'first_time_app_used' time in Preferences
                preferenceManager.putString("first_time_app_used",
                        ViewHelper.dateToFormatString(nowMillis, "yyyy-MM-dd'T'HH:mm'Z'", "UTC"));

                // On the first run first_start is sent before Launch, because the flag reads its
                // default of true until it is written false above.
                trackApplicationStateEvent("first_start");
            }
            trackApplicationStateEvent("Launch");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currenctActivity = activity;
        started++;
        Timber.d("onActivityStarted BGTEST ActivityIsVisible: " + (started > stopped));

        if (started > stopped) {
            Timber.d("onActivityStarted - back from background..");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currenctActivity = activity;
        resumed++;
        Timber.d("BGTEST ActivityInForground: " + (resumed > paused));
        // If coming back from background, set in Foreground again
        if (!appInForeground) {
            appInForeground = true;
            trackApplicationStateEvent("Resume");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        currenctActivity = activity;
        paused++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        currenctActivity = activity;
        stopped++;
        Timber.d("onActivityStopped BGTEST ActivityIsVisible: " + (started > stopped));
    }

    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has left the screen. That makes
        // it a signal of moving to the background, unlike a single activity stopping.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // We are in the background
            appInForeground = false;

            // Remove Cast Listeners
            if (currenctActivity != null && currenctActivity instanceof BaseActivity) {
                ((BaseActivity) currenctActivity).removeCastListeners();
            }

            trackApplicationStateEvent("Background");

        }
    }

    private void trackApplicationStateEvent(String what) {

        HashMap<String, Object> eventPropertyMap = new HashMap<>();
        // appState|key|string|Current state of application(ie: background, resume, first_start, etc)
        eventPropertyMap.put("appState", what);

        // Every state event is sent with the same fixed arguments; only the appState value
        // differs.
        analyticsManager.trackEventByType("state",
                "App", "VICE",
                null, eventPropertyMap);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currenctActivity == activity) {
            currenctActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

}
