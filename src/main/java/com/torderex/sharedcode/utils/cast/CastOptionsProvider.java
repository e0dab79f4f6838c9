/*
 * Supplies the Cast framework's configuration for the app: the receiver application id, launch
 * options, and media options that send both the media notification and the expanded controller to
 * ExpandedControlsActivity. Reconnection of Cast sessions is also switched on.
 */
package com.torderex.sharedcode.utils.cast;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context appContext) {

        // With false, the sender joins a receiver app that is already running instead of
        // relaunching it.
        boolean relaunchIfRunning = false;

        String buttonActions = ExpandedControlsActivity.class.getName();

        // All three actions appear in the full notification; indices 1 and 2 place toggle playback
        // and stop casting in the compact view.
        NotificationOptions notificationOptions =
                new NotificationOptions.Builder()
                        .setActions(Arrays.asList(MediaIntentReceiver.ACTION_REWIND,
                                MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                                MediaIntentReceiver.ACTION_STOP_CASTING),
                                new int[] { 1, 2 })
                        .setTargetActivityClassName(buttonActions)
                        .build();

        // The receiver app is launched with the device's current default locale.
        LaunchOptions launchOptions = new LaunchOptions.Builder()
                .setRelaunchIfRunning(relaunchIfRunning)
                .setLocale(Locale.getDefault())
                .build();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(buttonActions)
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId("CC1AD845")
                .setLaunchOptions(launchOptions)
                .setCastMediaOptions(mediaOptions)
                .setEnableReconnectionService(true)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context appContext) {
        // No session providers are supplied beyond Cast's own.
        return null;
    }
}
