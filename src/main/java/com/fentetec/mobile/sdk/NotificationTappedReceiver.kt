/*
 * Turns a notification broadcast into a NotificationBundle, attaches any inline-reply results, and
 * routes it by intent action to the tap listener. Plain taps go straight to the listener. Action
 * taps are first matched by title against the actions of the notification's configured category.
 * The listener is read from SdkHolder once, when the receiver is constructed.
 */
package com.fentetec.mobile.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import androidx.core.app.RemoteInput

/**
 * Helper class that receives the tap on the Push Notification or the Action Button on it.
 *
 * This class inform the [TapListener] about the notification actions.
 *
 * @see NotificationBundle
 * @see TapListener
 * @see NotificationCategory
 *
 */
class NotificationTappedReceiver : BroadcastReceiver() {

    private var tapListener: TapListener?

    init {
        // A null listener means every tap reaching this receiver is dropped without notice.
        tapListener = SdkHolder.instance.tapListener
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // Without a context there is nothing to pass to the listener, so the broadcast is ignored.
        if (context == null) return

        val bundle = createNotificationBundle(intent)
        // Results exist only when the user submitted inline reply input; otherwise the bundle is
        // left as built from the extras.
        getRemoteInputResults(intent)?.let {
            bundle.setRemoteInputBundle(it)
        }

        // Broadcasts with any other action are ignored.
        if ("com.fentetec.mobile.sdk.NOTIFICATION_TAPPED" == intent.action) {
            tapListener?.onNotificationTapped(context, bundle)
        } else if ("com.fentetec.mobile.sdk.NOTIFICATION_ACTION_TAPPED" == intent.action) {
            handleActionTapped(context, bundle)
        }
    }

    @RestrictTo(LIBRARY_GROUP)
    internal fun handleActionTapped(context: Context, notificationBundle: NotificationBundle) {
        // The id value is unused, but a missing id, missing category, or unconfigured category
        // ends handling without calling the listener.
        notificationBundle.getNotificationId() ?: return
        val category = notificationBundle.getCategory() ?: return
        val notificationCategory = SdkHolder.instance.config.categories[category] ?: return

        // Every action whose title equals the tapped title triggers a call, so duplicate titles
        // notify the listener once per match.
        for (it in notificationCategory.actions) {
            if(it.title == notificationBundle.bundle.getString(ACTION_TITLE)) {
                tapListener?.onActionTapped(context, notificationBundle, it)
            }
        }
    }

    @RestrictTo(LIBRARY_GROUP)
    internal fun createNotificationBundle(intent: Intent): NotificationBundle {
        // An intent without extras still yields a NotificationBundle, wrapping an empty Bundle.
        val bundle = intent.extras ?: Bundle()
        return NotificationBundle(bundle)
    }

    @RestrictTo(LIBRARY_GROUP)
    internal fun getRemoteInputResults(intent: Intent): Bundle? {
       return RemoteInput.getResultsFromIntent(intent)
    }

    companion object {

        /**
         * Key of the title of the action's
         */
        const val ACTION_TITLE = "action_title"
    }
}
