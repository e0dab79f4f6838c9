/*
 * Runs the SDK's push path under Robolectric. A payload Bundle goes through deliver(), which
 * returns the notification id. shown() reads the posted Notification back from the shadow
 * NotificationManager. tap() replays one of its PendingIntents into a new
 * NotificationTappedReceiver, whose listener appends to taps. setUp gives the holder returned by
 * SdkHolder's companion a default config and this recording listener, and tearDown clears the
 * listener and resets the config, so no test sees another's setup. Tests that need the app's
 * extender or content-intent builder pass a new config through setNotificationConfig.
 */
package com.fentetec.mobile.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.torderex.sharedcode.utils.notifications.VICEContentIntentBuilder;
import com.torderex.sharedcode.utils.notifications.VICENotificationBuilderExtender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A delivered push is shown, and its taps come back through NotificationTappedReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each callback appends "tap <payload title>" or "action <action title>", so one list
     * assertion checks both which callback ran and how often.
     */
    private final List<String> taps = new ArrayList<>();
    private final FentetecMobile mobile = new FentetecMobile();

    @Before
    public void setUp() {
        SdkHolder.Companion.getInstance().setConfig(new NotificationConfig());
        mobile.addNotificationTappedListener(new TapListener() {
            @Override
            public void onNotificationTapped(Context context, NotificationBundle notification) {
                taps.add("tap " + notification.getBundle().getString("title"));
            }

            @Override
            public void onActionTapped(Context context, NotificationBundle notification, NotificationAction action) {
                taps.add("action " + action.getTitle());
            }
        });
    }

    @After
    public void tearDown() {
        SdkHolder.Companion.getInstance().setTapListener(null);
        SdkHolder.Companion.getInstance().setConfig(new NotificationConfig());
    }

    @Test
    public void tapOnAPushReachesTheTapListener() {
        Bundle payload = new Bundle();
        payload.putString("title", "Breaking");

        // The content intent is what a tap on the notification body sends, so this should reach
        // onNotificationTapped and not onActionTapped.
        tap(shown(mobile.deliver(app, payload)).contentIntent);

        assertEquals(Arrays.asList("tap Breaking"), taps);
    }

    @Test
    public void actionTapReachesOnlyTheActionWithThatTitle() {
        NotificationConfig config = new NotificationConfig();
        // The payload's category picks this action list, in this order, so actions[1] is the
        // button titled "Save".
        config.getCategories().put("story", new NotificationCategory(
                Arrays.asList(new NotificationAction("Read"), new NotificationAction("Save"))));
        mobile.setNotificationConfig(config);
        Bundle payload = new Bundle();
        payload.putString(NotificationBundle.CATEGORY, "story");

        tap(shown(mobile.deliver(app, payload)).actions[1].actionIntent);

        // Only the tapped action is reported: no body tap and no "Read" entry.
        assertEquals(Arrays.asList("action Save"), taps);
    }

    @Test
    public void theAppExtenderFillsTheNotificationFromThePayload() {
        // A JSON object whose image_url is null. Title and text still come from the payload, and
        // no big picture is set.
        Notification notification = shownThroughTheAppExtender("{\"image_url\": null}");

        assertEquals("Breaking", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read the story", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("com.torderex.viceforandroid", notification.getChannelId());
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        // Auto-cancel makes the system remove the notification once it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void tappingTheOlderOfTwoPushesOpensItsOwnUrl() {
        NotificationConfig config = new NotificationConfig();
        // With this builder the content intent carries the payload's url as an extra, which the
        // assertion reads back.
        config.setContentIntentBuilder(new VICEContentIntentBuilder());
        mobile.setNotificationConfig(config);
        Bundle older = new Bundle();
        older.putString("url", "https://www.media.example/en_us/article/abc123/older");
        Bundle newer = new Bundle();
        newer.putString("url", "https://www.media.example/en_us/article/def456/newer");

        int olderId = mobile.deliver(app, older);
        // Android can reuse a matching PendingIntent, which would let the newer push's url replace
        // the older one's. This delivery checks that the first notification keeps its own url.
        mobile.deliver(app, newer);

        assertEquals("https://www.media.example/en_us/article/abc123/older",
                shadowOf(shown(olderId).contentIntent).getSavedIntent().getStringExtra("url"));
    }

    @Test
    public void aPushWhoseStIsNotAJsonObjectIsShownAsPlainText() {
        // A plain word instead of a JSON object in "_st". The extender still shows the title and
        // text and sets no picture.
        Notification notification = shownThroughTheAppExtender("story");

        assertEquals("Breaking", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read the story", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    /** Delivers a "Breaking" push with the given "_st" through the app's extender and returns it as shown. */
    private Notification shownThroughTheAppExtender(String st) {
        // A new config with only the app's extender, replacing the default one from setUp.
        NotificationConfig config = new NotificationConfig();
        config.addNotificationExtender(new VICENotificationBuilderExtender());
        mobile.setNotificationConfig(config);
        Bundle payload = new Bundle();
        payload.putString("title", "Breaking");
        payload.putString("alert", "Read the story");
        payload.putString("_st", st);
        return shown(mobile.deliver(app, payload));
    }

    /** As on a device, each broadcast reaches a new receiver, which reads the listener then. */
    private void tap(PendingIntent pendingIntent) {
        // The saved intent is the one the PendingIntent wraps. Calling onReceive with it plays the
        // broadcast that the tap would send.
        new NotificationTappedReceiver().onReceive(app, shadowOf(pendingIntent).getSavedIntent());
    }

    private Notification shown(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }
}
