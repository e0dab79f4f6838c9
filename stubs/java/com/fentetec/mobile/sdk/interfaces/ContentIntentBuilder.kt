// Stand-in for the Fentetec mobile push SDK's ContentIntentBuilder (not served by any registry).
package com.fentetec.mobile.sdk.interfaces

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

/**
 * Builds the intent a notification opens when tapped, from the push payload. Null lets the SDK
 * use its own tap intent.
 */
interface ContentIntentBuilder {
    fun build(context: Context, payload: Bundle): PendingIntent?
}
