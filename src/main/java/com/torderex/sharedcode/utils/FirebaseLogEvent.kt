/*
 * Sends one analytics event: log copies the optional caller extras into a new Bundle, adds context
 * keys (class name, connectivity, locales, fixed version and build strings, device info, auth
 * state), then passes the Bundle to the application's Firebase Analytics instance.
 */
package com.torderex.sharedcode.utils

import android.os.Build
import android.os.Bundle

import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate

class FirebaseLogEvent {
    companion object FACTORY {
        fun log(eventName: String, className: String, extras: Bundle?, adobePassDelegate: AdobePassDelegate, localeManager: LocaleManager) {
            val bundle = Bundle()
            // Extras go in first, so any caller key that matches one added below, such as
            // "className", is overwritten.
            extras?.let { bundle.putAll(it) }
            bundle.putString("className", className)
            bundle.putBoolean("isInternetAvailable", ViceApiHelper.isInternetAvailable())
            bundle.putString("apiLocale", localeManager.apiLocale.toString())
            bundle.putString("UserPhysicalLocale", localeManager.userPhysicalLocale)
            bundle.putString("appVersion", "3.2.2(297)")
            bundle.putString("buildType", "RELEASE")
            bundle.putString("deviceModel", Build.MODEL)
            bundle.putString("device", Build.DEVICE)
            bundle.putInt("versionSDK", Build.VERSION.SDK_INT)
            bundle.putBoolean("isAuthenticated", adobePassDelegate.isAuthenticated)
            // Provider keys are added only when authenticated, and the !! requires provider to be
            // non-null in that state, or a NullPointerException is thrown.
            if (adobePassDelegate.isAuthenticated) {
                bundle.putString("providerId", adobePassDelegate.provider!!.id)
                bundle.putString("providerName", adobePassDelegate.provider!!.name)
            }
            ViceApplication.getFirebaseAnalytics().logEvent(eventName, bundle)
        }
    }
}
