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

            // The request code is fixed and FLAG_UPDATE_CURRENT is set, so a newer notification's
            // extras replace those of an earlier pending intent.
            return PendingIntent.getActivity(context, DEEPLINK_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        return null
    }
}
