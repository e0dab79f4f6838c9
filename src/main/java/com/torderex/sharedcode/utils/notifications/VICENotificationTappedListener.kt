package com.torderex.sharedcode.utils.notifications

import android.content.Context
import android.content.Intent
import com.fentetec.mobile.sdk.NotificationAction
import com.fentetec.mobile.sdk.NotificationBundle
import com.fentetec.mobile.sdk.TapListener
import com.torderex.sharedcode.ui.deeplink.DeepLinkActivity

/**
 * Opens a tapped push through DeepLinkActivity, which turns the payload (its "url" extra) into the
 * screen to show, or starts the app when there is none.
 */
class VICENotificationTappedListener : TapListener {

    override fun onNotificationTapped(context: Context, notification: NotificationBundle) {
        openDeepLink(context, notification)
    }

    override fun onActionTapped(context: Context, notification: NotificationBundle, action: NotificationAction) {
        openDeepLink(context, notification)
    }

    private fun openDeepLink(context: Context, notification: NotificationBundle) {
        val intent = Intent(context, DeepLinkActivity::class.java)
        intent.putExtras(notification.bundle)
        // Started from a broadcast receiver, so the activity needs its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
