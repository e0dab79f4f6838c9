/*
 * Starts the Fentetec push engine with its notification config and listeners, turns incoming
 * intents into the activity intent to open, and keeps topic subscriptions in step between Fentetec
 * and local preferences. handleDeepLink sends VIEW intents to handleDeepLinkData, which routes by
 * scheme, and other intents with extras to handleBundleData, which reads a "url" extra. Both end
 * in handleWebLink or handleAppLink, which build a HomeFeedsActivity intent with deep-link extras.
 * Anything left unparsed, and any first launch, falls back to LaunchActivity, with the original
 * action, extras and data copied over. registerForNotifications writes preferences only from the
 * Fentetec success callback.
 */
package com.torderex.sharedcode.utils.notifications

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.fentetec.mobile.sdk.NotificationConfig
import com.fentetec.mobile.sdk.FentetecMobile
import com.fentetec.mobile.sdk.model.AttributeMap
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.ui.home.HomeFeedsActivity
import com.torderex.sharedcode.ui.launch.LaunchActivity
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceAppSettings

class NotificationManager(private var context: Context,
                          val preferenceManager: PreferenceManager,
                          var viceAppSettings: ViceAppSettings,
                          val localeManager: LocaleManager) {

    /**
     * When false, init does nothing: no Fentetec engine, channel or listeners.
     */
    var isEnabled = true

    fun init(){
        if (isEnabled){

            // Starts empty, so every flavor other than "viceallverts" skips the whole Fentetec
            // setup below.
            var token: String? = ""

            if (BuildConfig.FLAVOR == "viceallverts") {
                token = viceAppSettings.valueOf("60DPWMrHKekDWsGGLpcdJWgqi3iA4PBFTS7KOWb4nEh5E2CiM4DbprSjyrEBdHBQ")
            }

            // With an empty token, Fentetec is never started and no notification listeners are
            // registered.
            if (!token.isNullOrEmpty()) {
                // The config and both listeners are attached to this same instance, the one the
                // engine was started on.
                val mobile = FentetecMobile()
                mobile.startEngine(context, token)

                val config = NotificationConfig()
                config.contentIntentBuilder = VICEContentIntentBuilder()
                config.addNotificationExtender(VICENotificationBuilderExtender())

                // Notification channels exist only from Android O, so on older versions
                // defaultNotificationChannel is left unset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    config.defaultNotificationChannel = setupNotificationChannel()
                }

                // Register for notification listeners
                mobile.addNotificationReceivedListener(VICENotificationReceivedListener())
                mobile.addNotificationTappedListener(VICENotificationTappedListener())

                mobile.setNotificationConfig(config)
            }
        }
    }

    /**
     * Uses a fixed channel id, the display name from NotificationConstants.NOTIFICATION_CHANNEL,
     * and default importance, with lights and vibration on.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setupNotificationChannel(): NotificationChannel {
        val notificationChannel = NotificationChannel("com.torderex.viceforandroid",
                NotificationConstants.NOTIFICATION_CHANNEL, android.app.NotificationManager.IMPORTANCE_DEFAULT)

        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)

        return notificationChannel
    }

    fun handleDeepLink(intent: Intent?):Intent {
        var deepLinkIntent : Intent? = null

        // A null intent skips parsing and leads straight to a bare LaunchActivity intent.
        if (intent != null) {
            // access data through uri object
            if (intent.action != null && intent.action == Intent.ACTION_VIEW
                    && intent.scheme != null) {

                // We only accept DeepLinks if we have the config loaded
                if (localeManager.hasInitConfig()) {
                    // When the config is not loaded, the link is dropped here and the user lands
                    // on LaunchActivity, with the link's data copied across.
                    deepLinkIntent = handleDeepLinkData(intent)
                }

            } else if (intent.extras != null) { // access data through Bundles
                deepLinkIntent = handleBundleData(intent.extras)
            }
        }

        // Without deep link info, or on the first app launch, we go to the Launch Activity
        if (deepLinkIntent == null || preferenceManager.getBoolean("vice_first_app_launch", true)) {
            // A first launch overrides even a parsed deep link. The preference defaults to true,
            // so every link comes here until it is set to false elsewhere.
            deepLinkIntent = Intent(context, LaunchActivity::class.java)

            if (intent != null) {
                deepLinkIntent.action = intent.action

                if (intent.extras != null) {
                    deepLinkIntent.putExtras(intent.extras!!)
                }

                if (intent.data != null) {
                    deepLinkIntent.data = intent.data
                }
            }
        }

        return deepLinkIntent
    }

    /**
     * extras must be non-null, and the only caller checks this first. The "url" value is passed to
     * handleWebLink whatever its scheme, because only the host and path are read there.
     */
    private fun handleBundleData(extras: Bundle?): Intent? {
        val url = extras!!.getString("url", null)

        url?.let {
            val uri = Uri.parse(url)

            return handleWebLink(uri)
        }

        return null
    }

    /**
     * Only the "vice" and "https" schemes are routed. Any other scheme, such as http, returns null
     * and so ends in LaunchActivity.
     */
    private fun handleDeepLinkData(intent: Intent): Intent? {
        val data = intent.data // DeepLink Info

        if (data != null) {
            when(data.scheme) {
                "vice" -> {
                    return handleAppLink(data)
                }

                "https" -> {
                    return handleWebLink(data)
                }
            }
        }

        return null

    }

    /**
     * Never returns null. An unknown host or path gives an intent with isFromDeepLink and
     * deepLinkUrl but no deepLinkType. A null host gives an intent with no extras at all. So https
     * links never reach the LaunchActivity fallback unless it is a first launch.
     */
    private fun handleWebLink(data: Uri): Intent? {
        val host = data.host
        var deepLinkIntent = Intent(context, HomeFeedsActivity::class.java)

        if (host != null) {
            val paths = data.pathSegments
            val bundle = Bundle()
            bundle.putBoolean("isFromDeepLink", true)
            bundle.putString("deepLinkUrl", data.toString())

            when(host) {
                "video.media.example" -> {
                    // For the path /en/video/a/b the segments are [en, video, a, b]. "video" sits
                    // at index 1, and 1+2 < 4, so videoId is "b". A "video" segment followed by
                    // fewer than two segments is skipped.
                    for (i in paths.indices) {
                        if (paths[i] == "video" && i + 2 < paths.size) {
                            val id = paths[i + 2]

                            bundle.putInt("deepLinkType", DeepLinkType.VIDEO)
                            bundle.putString("videoId", id)
                            break
                        }
                    }
                }

                "www.media.example", "media.example" -> {
                    // The first "article" or "section" segment that has a segment after it wins,
                    // and that next segment becomes the value. So /section/news/article/x gives
                    // SECTION with section_name "news". A trailing "article" with nothing after it
                    // is ignored.
                    for (i in paths.indices) {
                        when {
                            paths[i] == "article" && i + 1 < paths.size -> {
                                val id = paths[i + 1]

                                bundle.putInt("deepLinkType", DeepLinkType.ARTICLE)
                                bundle.putString("webId", id)
                                break
                            }

                            paths[i] == "section" && i + 1 < paths.size -> {
                                val section_name = paths[i + 1]
                                bundle.putInt("deepLinkType", DeepLinkType.SECTION)
                                bundle.putString("section_name", section_name)
                                break
                            }
                        }
                    }
                }
            }

            deepLinkIntent.putExtras(bundle)
        }

        return deepLinkIntent
    }

    private fun handleAppLink(data: Uri): Intent? {
        var deepLinkIntent : Intent? = null
        val host = data.host

        host?.let {
            deepLinkIntent = Intent(context, HomeFeedsActivity::class.java)
            val idValue = data.getQueryParameter("id")
            val slugValue = data.getQueryParameter("slug")
            val bundle = Bundle()
            bundle.putBoolean("isFromDeepLink", true)
            bundle.putString("deepLinkUrl", data.toString())

            when(host) {
                "article" -> {
                    bundle.putInt("deepLinkType", DeepLinkType.ARTICLE)
                    bundle.putString("webId", idValue)
                }

                "video" -> {
                    bundle.putInt("deepLinkType", DeepLinkType.VIDEO)
                    bundle.putString("videoId", idValue)
                }

                "section" -> {
                    bundle.putInt("deepLinkType", DeepLinkType.SECTION)
                    bundle.putString("section_name", slugValue)
                }
            }

            deepLinkIntent!!.putExtras(bundle)
        }

        return deepLinkIntent
    }

    /**
     * Reflects the system-level notification switch for this app, not the Fentetec topics or the
     * stored preferences.
     */
    fun areNotificationsEnabled(): Boolean {
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (enabled) {
            return true
        } else {
            return false
        }
    }

    /**
     * All four topics get the same value. Preferences are saved only after Fentetec confirms, and
     * a failure leaves them as they were.
     */
    fun registerForNotifications(subscribe: Boolean) {
        val attributeMap = AttributeMap()
        attributeMap.putBoolean(NotificationConstants.ATTRIBUTE_PUSH_ENABLED, subscribe)
        attributeMap.putBoolean(NotificationConstants.ATTRIBUTE_BREAKING_NEWS, subscribe)
        attributeMap.putBoolean(NotificationConstants.ATTRIBUTE_TOP_STORIES, subscribe)
        attributeMap.putBoolean(NotificationConstants.ATTRIBUTE_VICE_SPOTLIGHT, subscribe)

        // Preferences change only inside onSuccess. onFailure is empty, so a failure is not
        // reported to the caller.
        this.setAttributes(attributeMap, object : FentetecMobile.AttributesHandler {
            override fun onSuccess() {
                saveAllSubscriptionPreferences(subscribe)
            }

            override fun onFailure(error: Error) {
            }
        })
    }

    /**
     * Makes a new FentetecMobile on each call rather than reusing the instance from init; handler
     * may be null.
     */
    fun setAttributes(attr: AttributeMap, handler: FentetecMobile.AttributesHandler?) {
        FentetecMobile().setAttributes(attr, handler)
    }

    /**
     * Stores one key locally only; Fentetec is not told.
     */
    fun saveSubscriptionPreference(key: String, subscribe: Boolean) {
        preferenceManager.putBoolean(key, subscribe)
    }

    /**
     * Set all Push notification types - dont call this before we get a successful response from Fentetec
     */
    fun saveAllSubscriptionPreferences(subscribe: Boolean) {
        // After a successful registerForNotifications, these four keys hold the values Fentetec
        // accepted, unless saveSubscriptionPreference has changed one since.
        preferenceManager.putBoolean(NotificationConstants.ATTRIBUTE_PUSH_ENABLED, subscribe)
        preferenceManager.putBoolean(NotificationConstants.ATTRIBUTE_BREAKING_NEWS, subscribe)
        preferenceManager.putBoolean(NotificationConstants.ATTRIBUTE_TOP_STORIES, subscribe)
        preferenceManager.putBoolean(NotificationConstants.ATTRIBUTE_VICE_SPOTLIGHT, subscribe)
    }

}
