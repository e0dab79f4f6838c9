// Stand-in for the Fentetec mobile push SDK's NotificationConfig and categories (not served by any
// registry).
package com.fentetec.mobile.sdk

import android.app.NotificationChannel
import androidx.core.app.NotificationCompat
import com.fentetec.mobile.sdk.interfaces.ContentIntentBuilder

/** How the SDK builds the notifications it shows. */
class NotificationConfig {
    var contentIntentBuilder: ContentIntentBuilder? = null
    var defaultNotificationChannel: NotificationChannel? = null
    internal val extenders = mutableListOf<NotificationCompat.Extender>()

    /** Action buttons per category name; a payload's category picks its buttons. */
    val categories: MutableMap<String, NotificationCategory> = HashMap()

    /** Extenders run in the order they were added, on a builder whose extras hold the payload. */
    fun addNotificationExtender(extender: NotificationCompat.Extender) {
        extenders.add(extender)
    }
}

class NotificationCategory(val actions: List<NotificationAction>)

class NotificationAction(val title: String)
