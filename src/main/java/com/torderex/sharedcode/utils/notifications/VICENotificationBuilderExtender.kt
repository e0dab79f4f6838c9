/*
 * Builds the text of a push notification from its extras, and optionally downloads a picture for
 * it. extend reads the title and alert extras directly. It parses the "_st" extra as JSON to find
 * an image URL. When a URL is found, extend calls fetchImageForMessage synchronously, which blocks
 * the calling thread for up to five seconds while an AsyncTask downloads and decodes the image.
 * The result goes into a big picture style and the large icon.
 */
package com.torderex.sharedcode.utils.notifications

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import androidx.core.app.NotificationCompat
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.torderex.sharedcode.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.TimeUnit
import timber.log.Timber

class VICENotificationBuilderExtender : NotificationCompat.Extender {

    companion object {
        /**
         * Keys into the builder's extras; "_st" holds a JSON string whose image_url member names
         * the picture to show.
         */
        private var KEY_PAYLOAD_ALERT = "alert"
        private var KEY_PAYLOAD_TITLE = "title"
        private var KEY_PAYLOAD_IMAGE_URL = "image_url"
        private var KEY_PAYLOAD_ST = "_st"
    }

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        val extras = builder.extras
        var notificationMessageImageURL: String? = null
        val st = extras.getString(KEY_PAYLOAD_ST)
        if (st != null && st.isNotEmpty()) {
            try {
                // A payload that parses but is not a JSON object (for example an array) makes
                // asJsonObject throw; the catch below then leaves the URL null, so the
                // notification is shown as plain text.
                val stElement: JsonElement = exposedGson.fromJson(st, JsonElement::class.java)
                val json = stElement.asJsonObject
                if (json != null) {
                    val imageUrlElement = json[KEY_PAYLOAD_IMAGE_URL]
                    // A missing image_url and an explicit JSON null both give null; an empty
                    // string passes through here and is rejected by the check further down.
                    notificationMessageImageURL =
                        if (imageUrlElement != null && !imageUrlElement.isJsonNull) imageUrlElement.asString else null
                }
            } catch (e: Exception) {
                Timber.e("Unable to get $KEY_PAYLOAD_IMAGE_URL from '_st' payload: $st. ${e.localizedMessage}")
            }
        }
        builder
           .setChannelId("com.torderex.viceforandroid")
            .setContentTitle(extras.getString(KEY_PAYLOAD_TITLE))
           .setSmallIcon(R.drawable.allverts_launcher_silhouette)
            .setContentText(extras.getString(KEY_PAYLOAD_ALERT))

        // The picture path runs only for a non-empty URL; otherwise the builder keeps its default
        // style.
        if (notificationMessageImageURL != null && notificationMessageImageURL.isNotEmpty()) {
            // BIG PICTURE STYLE
            val imageBitmap: Bitmap? =
                fetchImageForMessage(notificationMessageImageURL)
            // imageBitmap may be null when the URL was malformed or the wait failed, or a 1x1
            // bitmap when the download hit an IO error.
            val style = NotificationCompat.BigPictureStyle()
               .bigPicture(imageBitmap)
              .setBigContentTitle(extras.getString(KEY_PAYLOAD_TITLE))
             .setSummaryText(extras.getString(KEY_PAYLOAD_ALERT))
            // The fetched image is used for both the large icon and the big picture.
            style.bigLargeIcon(null)
            builder.setLargeIcon(imageBitmap)
           .setStyle(style)
        }

        builder.setAutoCancel(true)

        return builder
    }

    /**
     * Returns null for a malformed URL or when waiting for the task fails, including a timeout;
     * otherwise it returns whatever the background task produced.
     */
    private fun fetchImageForMessage(imageURL: String?): Bitmap? {
        val url: URL?
        try {
            url = URL(imageURL)
        } catch (e: MalformedURLException) {
            Timber.e("Malformed image URL in Push Payload: " + e.localizedMessage)
            return null
        }
        val service: AsyncTask<URL?, Void, Bitmap> = object : AsyncTask<URL?, Void, Bitmap>() {
            override fun doInBackground(vararg params: URL?): Bitmap {
                val url: URL? = params[0]
                return try {
                    val connection = url?.let {
                        FirebasePerfUrlConnection.instrument(it.openConnection()) as URLConnection
                    } as HttpURLConnection
                    try {
                        // A network error from here through reading the stream is caught below as
                        // an IOException.
                        connection.setDoInput(true)
                        connection.connect()
                        connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
                    } finally {
                        // Runs in finally so the connection is released whether decoding succeeds
                        // or throws.
                        connection.disconnect()
                    }
                } catch (e: IOException) {
                    Timber.e("IO Error loading Message image:" + e.localizedMessage)
                    // 1x1 placeholder bitmap used when the image could not be loaded.
                    Bitmap.createBitmap(
                        1,
                        1,
                        Bitmap.Config.ALPHA_8
                    )
                }
            }
        }.execute(url)

        // Use a timeout for the image download and short-circuit if it gets too slow.
        var imageBitmap: Bitmap? = null
        try {
            // Blocks for up to 5 seconds; a timeout, an interruption or a failure inside the task
            // is caught and leaves the result null.
            imageBitmap = service[5, TimeUnit.SECONDS]
        } catch (e: Exception) {
            Timber.e("Failed to wait for Message Image in RichPushNotificationExtender: " + e.message)
        }
        return imageBitmap
    }

    /**
     * Each access builds a new Gson with default settings.
     */
    private val exposedGson: Gson
        get() = GsonBuilder().create()
}
