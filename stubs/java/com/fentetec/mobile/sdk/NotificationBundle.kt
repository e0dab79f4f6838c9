// Stand-in for the Fentetec mobile push SDK's NotificationBundle (not served by any registry):
// the payload of one push notification.
package com.fentetec.mobile.sdk

import android.os.Bundle

class NotificationBundle(val bundle: Bundle) {

    /** The id the notification was posted with, or null when the payload has none. */
    fun getNotificationId(): Int? =
        if (bundle.containsKey(NOTIFICATION_ID)) bundle.getInt(NOTIFICATION_ID) else null

    /** The category naming the notification's action buttons in [NotificationConfig.categories]. */
    fun getCategory(): String? = bundle.getString(CATEGORY)

    /** Text the user typed into an action's reply field. */
    fun getRemoteInputBundle(): Bundle? = bundle.getBundle(REMOTE_INPUT)

    fun setRemoteInputBundle(remoteInput: Bundle) {
        bundle.putBundle(REMOTE_INPUT, remoteInput)
    }

    companion object {
        const val NOTIFICATION_ID = "notification_id"
        const val CATEGORY = "category"
        const val REMOTE_INPUT = "remote_input"
    }
}
