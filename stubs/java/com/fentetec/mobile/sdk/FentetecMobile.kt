// Stand-in for the Fentetec mobile push SDK's entry point (not served by any registry). There is
// no push server here: deliver() takes the place of an incoming push and hands the payload to the
// app's registered listeners, content-intent builder and notification extenders.
package com.fentetec.mobile.sdk

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fentetec.mobile.sdk.model.AttributeMap

class FentetecMobile {

    interface AttributesHandler {
        fun onSuccess()
        fun onFailure(error: Error)
    }

    fun startEngine(context: Context, token: String) {
        SdkHolder.instance.token = token
    }

    fun setNotificationConfig(config: NotificationConfig) {
        SdkHolder.instance.config = config
    }

    fun addNotificationReceivedListener(listener: NotificationReceivedListener) {
        SdkHolder.instance.receivedListeners.add(listener)
    }

    /** There is one tap listener; a later one replaces the earlier. */
    fun addNotificationTappedListener(listener: TapListener) {
        SdkHolder.instance.tapListener = listener
    }

    /**
     * Keeps the attributes on this device (there is no server to send them to) and reports
     * success. RULE_REPLACE drops the attributes set before; RULE_UPDATE merges by key.
     */
    fun setAttributes(attributes: AttributeMap, handler: AttributesHandler?) {
        val stored = SdkHolder.instance.attributes
        if (attributes.getMergeRules() == AttributeMap.RULE_REPLACE) {
            stored.clear()
        }
        stored.attributes.putAll(attributes.attributes)
        handler?.onSuccess()
    }

    /**
     * Shows the notification for one push [payload] and returns its id. Received listeners are
     * told first; the app's content-intent builder gives the tap intent, or else a tap goes to
     * [NotificationTappedReceiver]; the category's actions become buttons; the extenders fill the
     * notification from the payload, which the builder carries as its extras.
     */
    fun deliver(context: Context, payload: Bundle): Int {
        val holder = SdkHolder.instance
        val config = holder.config
        if (!payload.containsKey(NotificationBundle.NOTIFICATION_ID)) {
            payload.putInt(NotificationBundle.NOTIFICATION_ID, nextId++)
        }
        val notification = NotificationBundle(payload)
        val id = notification.getNotificationId()!!
        for (listener in holder.receivedListeners.toList()) {
            listener.onNotificationReceived(context, notification)
        }

        val channel = config.defaultNotificationChannel
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, channel?.id ?: DEFAULT_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .addExtras(payload)
        builder.setContentIntent(config.contentIntentBuilder?.build(context, payload)
            ?: tapIntent(context, ACTION_NOTIFICATION_TAPPED, payload, id * 10))
        notification.getCategory()?.let { config.categories[it] }?.actions?.forEachIndexed { index, action ->
            val extras = Bundle(payload)
            extras.putString(NotificationTappedReceiver.ACTION_TITLE, action.title)
            builder.addAction(0, action.title,
                tapIntent(context, ACTION_NOTIFICATION_ACTION_TAPPED, extras, id * 10 + index + 1))
        }
        for (extender in config.extenders) {
            builder.extend(extender)
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
        return id
    }

    private fun tapIntent(context: Context, action: String, extras: Bundle, requestCode: Int): PendingIntent {
        val intent = Intent(context, NotificationTappedReceiver::class.java)
            .setAction(action)
            .putExtras(extras)
        // Mutable, so a reply typed into an action's remote input can be added to the intent.
        return PendingIntent.getBroadcast(context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    companion object {
        const val ACTION_NOTIFICATION_TAPPED = "com.fentetec.mobile.sdk.NOTIFICATION_TAPPED"
        const val ACTION_NOTIFICATION_ACTION_TAPPED = "com.fentetec.mobile.sdk.NOTIFICATION_ACTION_TAPPED"
        private const val DEFAULT_CHANNEL_ID = "fentetec_default"
        private var nextId = 1
    }
}
