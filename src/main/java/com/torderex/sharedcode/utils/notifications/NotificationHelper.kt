package com.torderex.sharedcode.utils.notifications

import android.app.NotificationChannel
import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.JsonObject

/**
 * Posts a local notification shaped like a push payload (developer config's test notifications),
 * so it goes through the same extender and tap intent as a real push.
 */
class NotificationHelper {

    companion object {
        private const val CHANNEL_ID = "com.torderex.viceforandroid"
        private var notificationId = 0

        /**
         * imageUrl becomes the payload's "_st" image_url and url its deep link. The image is
         * downloaded while the notification is built, so a call with an image must run off the main
         * thread (NotificationImageTask).
         */
        @JvmStatic
        fun setupNotification(context: Context, title: String, message: String, imageUrl: String?, url: String?) {
            val payload = Bundle()
            payload.putString("title", title)
            payload.putString("alert", message)
            if (imageUrl != null) {
                val st = JsonObject()
                st.addProperty("image_url", imageUrl)
                payload.putString("_st", st.toString())
            }
            if (url != null) {
                payload.putString("url", url)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManagerCompat.from(context).createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, NotificationConstants.NOTIFICATION_CHANNEL,
                        android.app.NotificationManager.IMPORTANCE_DEFAULT))
            }
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .addExtras(payload)
                .extend(VICENotificationBuilderExtender())
            builder.setContentIntent(VICEContentIntentBuilder().build(context, payload))
            NotificationManagerCompat.from(context).notify(++notificationId, builder.build())
        }
    }

    class NotificationImageTask(
        private val context: Context,
        private val title: String,
        private val message: String,
        private val imageUrl: String
    ) : AsyncTask<Void, Void, Void?>() {

        override fun doInBackground(vararg params: Void): Void? {
            setupNotification(context, title, message, imageUrl, null)
            return null
        }
    }
}
