// Stand-in for the Fentetec mobile push SDK's listener interfaces (not served by any registry).
package com.fentetec.mobile.sdk

import android.content.Context

/** Told when the user taps a notification or one of its action buttons. */
interface TapListener {
    fun onNotificationTapped(context: Context, notification: NotificationBundle)
    fun onActionTapped(context: Context, notification: NotificationBundle, action: NotificationAction)
}

/** Told when a push notification arrives, before it is shown. */
interface NotificationReceivedListener {
    fun onNotificationReceived(context: Context, notification: NotificationBundle)
}
