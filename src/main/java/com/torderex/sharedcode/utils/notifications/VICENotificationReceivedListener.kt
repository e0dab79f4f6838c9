package com.torderex.sharedcode.utils.notifications

import android.content.Context
import com.fentetec.mobile.sdk.NotificationBundle
import com.fentetec.mobile.sdk.NotificationReceivedListener
import timber.log.Timber

/**
 * Told of each push before it is shown; VICENotificationBuilderExtender fills the notification.
 */
class VICENotificationReceivedListener : NotificationReceivedListener {

    override fun onNotificationReceived(context: Context, notification: NotificationBundle) {
        Timber.d("Notification received: %s", notification.getNotificationId())
    }
}
