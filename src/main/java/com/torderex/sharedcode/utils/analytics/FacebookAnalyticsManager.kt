/*
 * Gates Facebook app-event logging on user consent. Once init has registered the instance on the
 * default EventBus, a ConsentsUpdateEvent of type 0 re-reads two consent ids. Only when both are
 * granted is the SDK initialized, a logger created and an app-activated event logged. The log
 * methods return silently while tracking is disabled, so calls made before such an event are
 * dropped.
 */
package com.torderex.sharedcode.utils.analytics

import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.utils.EventBus.ConsentsUpdateEvent
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.consent.ConsentManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class FacebookAnalyticsManager(val context: Context, var consentManager: ConsentManager, var localeManager: LocaleManager) {

    private var logger: AppEventsLogger? = null
    private var trackingEnabled: Boolean = false

    fun init() {
        // The guard lets init be called repeatedly, since EventBus throws if the same subscriber
        // is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    fun onEvent(event: ConsentsUpdateEvent) {
        when (event.type) {
            // Other type values are ignored.
            0 -> setup()
        }
    }

    private fun setup() {

        Timber.d("setupFacebook")

        val hasFacebookTracking = consentManager.checkConsentById("C0005")
        val hasMarketingElseRelatedToSaleOfPersonalInfo = consentManager.checkConsentById("C0004")

        if (hasFacebookTracking && hasMarketingElseRelatedToSaleOfPersonalInfo) {
            Timber.d("setupFacebook - enabled")
            trackingEnabled = true
            FacebookSdk.sdkInitialize(ViceApplication.getContext())
            AppEventsLogger.activateApp(ViceApplication.getContext())
            FacebookSdk.setIsDebugEnabled(false)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            logger = AppEventsLogger.newLogger(ViceApplication.getContext())
            logAppActivatedEvent()
        } else {
            // This branch only stops further logging; it does not undo SDK calls made by an
            // earlier enabled setup.
            trackingEnabled = false
        }
    }

    fun logContentViewed(contentInfo: Bundle) {
        // check consent
        if (!trackingEnabled)
            return
        // logger is non-null whenever trackingEnabled is true, because setup assigns it in the
        // same branch that enables tracking.
        logger!!.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, contentInfo)
    }

    fun logAppActivatedEvent() {
        // check consent
        if (!trackingEnabled)
            return
        logger!!.logEvent(AppEventsConstants.EVENT_NAME_ACTIVATED_APP)
    }
}
