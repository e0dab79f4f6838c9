package com.torderex.sharedcode.utils.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fentetec.mobile.sdk.interfaces.ContentIntentBuilder
import com.torderex.sharedcode.ui.deeplink.DeepLinkActivity

class VICEContentIntentBuilder : ContentIntentBuilder {

    val DEEPLINK_REQUEST_CODE = 3005

    override fun build(context: Context, payload: Bundle): PendingIntent? {
        // Only payloads carrying "url" get a tap intent.
        if (payload.containsKey("url")) {
            val intent = Intent(context, DeepLinkActivity::class.java)

            intent.putExtras(payload)

            // The request code varies with the url, so notifications with different links keep
            // their own pending intent; FLAG_UPDATE_CURRENT refreshes extras for the same link.
            val requestCode = DEEPLINK_REQUEST_CODE + (payload.getString("url")?.hashCode() ?: 0)
            return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        return null
    }
}
