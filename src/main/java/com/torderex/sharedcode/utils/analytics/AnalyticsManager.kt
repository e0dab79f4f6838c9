/*
 * Collects app analytics events and sends them through a Segment client with Amplitude and
 * Firebase integrations, a standalone Firebase Analytics client and the Adobe Mobile privacy
 * setting, all gated by user consent. The manager subscribes to the EventBus when it is
 * constructed, and Segment and Firebase stay disabled until a ConsentsUpdateEvent of type 0 runs
 * setupAnalytics, which reads two consents and rebuilds each client from them. Callers either pass
 * ready-made maps to trackEvent, or pass an event type, screen, vertical, model and extraData map
 * to trackEventByType. Its handlers build cross-site, video, article and discovery maps from
 * shared builders, and trackEvent merges them into Segment Properties. Screen views go through
 * trackScreenEvent, user traits through identifyTraits and Firebase logging through
 * firebaseLogEvent. A first_start app state reported while Segment is off is held in a flag and
 * sent before the next tracked event.
 */
package com.torderex.sharedcode.utils.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.adobe.mobile.Config
import com.adobe.mobile.MobilePrivacyStatus
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Contribution
import com.torderex.sharedcode.data.models.Contributor
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.utils.EventBus.ConsentsUpdateEvent
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.account.UserAccountManager
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import com.torderex.sharedcode.utils.consent.ConsentManager
import com.torderex.sharedcode.utils.notifications.NotificationConstants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import timber.log.Timber

/**
 * Every send path first checks the consent flags and client handles held here, so nothing can be
 * sent before a consent update has configured the clients. The injected managers supply locale,
 * account interests, provider name and stored preferences while property maps are being built.
 */
class AnalyticsManager(
        private val context: Context,
        private val userAccountManager: UserAccountManager,
        private val viceAppSettings: ViceAppSettings,
        private val adobePassDelegate: AdobePassDelegate,
        private val localeManager: LocaleManager,
        private val preferenceManager: PreferenceManager,
        private val consentManager: ConsentManager
) {

    /**
     * Result of the C0003 consent check, cached by setupAnalytics. It switches the Segment
     * Firebase integration, the Google Analytics integration option and the standalone Firebase
     * client.
     */
    private var functionalPurposeFound: Boolean = false
    /**
     * Result of the C0004 consent check. When it is false, Segment is opted out and disabled and
     * Adobe is set to opt-out.
     */
    private var targetingPurposeFound: Boolean = false
    /**
     * True only after setupSegmentAnalytics has passed the targeting-consent check. Every send
     * path tests it together with a non-null segmentAnalytics.
     */
    private var segmentTrackingEnabled: Boolean = false
    /**
     * The current Segment client. Each consent-driven rebuild shuts down the previous client and
     * replaces it, and when targeting consent is withdrawn the client is kept but opted out.
     */
    private var segmentAnalytics: Analytics? = null
    /**
     * Default options for the Segment client. They are recreated on each rebuild so integration
     * switches from an earlier consent state do not carry over.
     */
    private var options: Options? = null
    /**
     * Non-null only while functional consent holds. firebaseLogEvent returns early when it is
     * null.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set when a first_start app state arrives while Segment cannot send. The next trackEvent or
     * trackScreenEvent call clears it and sends that state first.
     */
    private var shouldTrackAppFirstStartAppEvent: Boolean = false

    /**
     * Used as keys in Options.setIntegration to switch each integration on or off per consent.
     */
    private val AMPLITUDE_INTEGRATION_KEY: String = "Amplitude"
    private val GOOGLE_ANALYTICS_INTEGRATION_KEY: String = "Google Analytics"

    companion object {

        const val LATEST_SCREEN = "LatestScreen"

        // Segement Events
        const val EVENT_NAME_ACCOUNT_SECTION_SUBSCRIBE_CLICK = "AccountSection | Click | Subscribe"
        /**
         * Fixed event names for account and watch section clicks. A name that contains a brace
         * token such as {edition} is a template, and the caller fills it with String.replace
         * before tracking.
         */
        const val EVENT_NAME_ACCOUNT_SECTION_MORE_APPS_CLICK = "AccountSection | Click | More Apps"
        const val EVENT_NAME_ACCOUNT_SECTION_EDITION_CLICK = "AccountSection | Click | Edition - {edition}"

        const val EVENT_NAME_ACCOUNT_SECTION_TERMS_CLICK =
                "AccountSection | Click | Terms & Conditions"

        const val EVENT_NAME_ACCOUNT_SECTION_CONTACT_CLICK = "AccountSection | Click | Contact"
        const val EVENT_NAME_ACCOUNT_SECTION_ABOUT_CLICK = "AccountSection | Click | About"

        const val EVENT_NAME_ACCOUNT_SECTION_SIGN_IN_TO_WATCH_CLICK =
                "AccountSection | Click | Sign in To Watch"

        const val EVENT_NAME_WATCH_SECTION_VICE_TV_FREE_CTA =
                "WatchSection | Click | VICE TV Free CTA"

        const val EVENT_NAME_WATCH_SECTION_CAROUSEL_SWIPE = "WatchSection | Swipe | Carousel"
        /**
         * Filled by handleScrollDepthEvent, so a depth of "75" gives "Article | ScrollDepth -
         * 75pct".
         */
        const val EVENT_NAME_SCROLL_DEPTH = "Article | ScrollDepth - {scroll_depth}pct"

        const val EVENT_NAME_SCREEN_SCROLL_DEPTH =
                "{screen_name} | ScrollDepth | {scroll_depth}"

        const val EVENT_NAME_SCREEN_EXTERNAL_LINK_CLICK =
                "{screen_name} | External Link Click"

        const val EVENT_NAME_SCREEN_DISPLAY_AD_CLICK =
                "{screen_name} | Ad Click | Ad"

        const val EVENT_NAME_SHARE = "SocialModule | Share"
        const val EVENT_NAME_SEARCH_QUERY = "Search | Query"
        /**
         * handleSwipeEvent replaces {category} with the event category, so "Carousel" gives
         * "Carousel | Swipe".
         */
        const val EVENT_NAME_SWIPE = "{category} | Swipe"

        const val EVENT_NAME_CAROUSEL_SWIPE = "{screen_name} | Swipe | {carousel_type}"
        /**
         * handleClickEvent fills {event_category} after mapping "Core Feeds" to "Feed", so the
         * category "Core Feeds" becomes "Feed | Click".
         */
        const val EVENT_NAME_ITEM_CLICK = "{event_category} | Click"
        const val EVENT_NAME_ITEM_ACTION = "Video Player | Action"
        const val EVENT_NAME_APP_STATE = "App | State"
        /**
         * handleMVPDAuthEvent fills {login_message} with the extraData pageModule value, so
         * "Success" gives "MVPD | Success".
         */
        const val EVENT_NAME_MVPD = "MVPD | {login_message}"

        const val EVENT_NAME_READ_SECTION_ITEM_CLICK =
                "ReadSection | Click | Read_Article"

        /**
         * handlePlaybackEvent fills {playback_type}, and the viceland flavor uses the Video Player
         * form below instead. The type "Start" gives "Video Start" or "Video Player | Playback -
         * Start".
         */
        const val EVENT_NAME_VIDEO_PLAYBACK =
                "Video {playback_type}"

        const val EVENT_NAME_VIDEO_PLAYER_PLAYBACK =
                "Video Player | Playback - {playback_type}"

        /**
         * handleChromecastEvent fills {event_category} and requires the category to be non-null.
         */
        const val EVENT_NAME_CHROMECAST = "Chromecast | {event_category}"
        const val EVENT_NAME_CHROMECAST_ENABLED = "Chromecast | Enable | {cast_device}"
        const val EVENT_NAME_CHROMECAST_DISABLED = "Chromecast | Disable"

        // Screen Names
        const val SCREEN_NAME_LAUNCH = "Launch"
        /**
         * Screen name values. Those containing {channel_name} or {show_name} need the token
         * replaced by the caller before use.
         */
        const val SCREEN_NAME_EXPLORE_SECTION = "Explore Section"
        const val SCREEN_NAME_READ_SECTION_LATEST = "Read Section - Latest"
        const val SCREEN_NAME_READ_SECTION_POPULAR = "Read Section - Popular"
        const val SCREEN_NAME_WATCH_SECTION_LATEST = "Watch Section - Latest"
        const val SCREEN_NAME_WATCH_SECTION_POPULAR = "Watch Section - Popular"
        const val SCREEN_NAME_WATCH_SECTION_VICE_TV = "Watch Section - VICE TV"

        const val SCREEN_NAME_ACCOUNT_SECTION = "Account Section"
        const val SCREEN_NAME_TOPIC_READ = "Topic - Read"
        const val SCREEN_NAME_TOPIC_WATCH = "Topic - Watch"
        const val SCREEN_NAME_CHANNEL_READ = "Channel - {channel_name} - Read"
        const val SCREEN_NAME_CHANNEL_WATCH = "Channel - {channel_name} - Watch"
        const val SCREEN_NAME_CHANNEL_VICE_TV = "Channel - VICE TV"
        const val SCREEN_NAME_SHOWS_PAGE = "Shows Page - {show_name}"
        const val SCREEN_NAME_VIDEO_CHANNEL = "Video - {channel_name}"
        const val SCREEN_NAME_ARTICLE_WITH_CHANNEL = "Article - {channel_name}"

        // Page Modules
        const val PAGE_MODULE_NAME_THE_LATEST = "The Latest"
        const val PAGE_MODULE_NAME_ABOUT = "About"
        const val PAGE_MODULE_NAME_ALL_SHOWS = "All Shows"
        const val PAGE_MODULE_NAME_SORT_LATEST = "Latest"
        const val PAGE_MODULE_NAME_SORT_A_Z = "A-Z"
        const val PAGE_MODULE_NAME_FREE_THIS_WEEK = "Free This Week"
        const val PAGE_MODULE_NAME_RECOMMENDED_SHOWS = "Recommended Shows"

        //Segment Keys
        const val CATEGORY = "category"
        /**
         * CATEGORY, just above, is the extraData key that trackEventByType reads the event
         * category from, and the property key that handleMVPDAuthEvent writes. The values from
         * here on are labels and event names for callers to pass in.
         */
        const val ACCOUNT_SECTION = "AccountSection"
        const val CHANNEL_TOPIC_SECTION = "Channel / Topic Section"
        const val CHROMECAST = "Chromecast"
        const val WATCH_SECTION = "WatchSection"
        const val MORE_APPS = "More Apps"
        const val VICE_TV_FREE_CTA = "VICE TV Free CTA"
        const val LABEL_SIGN_IN_TO_WATCH = "Sign in To Watch"
        const val TERMS_AND_CONDITIONS = "Terms & Conditions"
        const val CONTACT = "Contact"
        const val ABOUT = "About"
        const val LABEL_SUBSCRIBE = "Subscribe"
        const val LABEL_EDITION = "Edition - {edition}"
        const val AD = "Ad"
        const val CAROUSEL = "Carousel"
        const val READ_SECTION = "ReadSection"
        const val READ_ARTICLE = "Read_Article"
        const val PLAYLISTS = "Playlists"
        const val VICE_TV_FREE_THIS_WEEK = "Free This Week"
        const val WATCH_VIDEO = "Watch_Video"
        const val EVENT_APP_OPEN = "App Open"
        const val EVENT_DEEP_LINK = "deep_link"
        const val EVENT_LOG_IN = "Logged In"
        const val EVENT_SHARE = "Share"
        const val EVENT_HIDE_DETAILS = "Hide Details"
        const val EVENT_SHOW_DETAILS = "Show Details"


        /**
         * Treats pubDate as seconds, scaling it to milliseconds for Calendar, and reads the fields
         * in the device's default time zone. Calendar.MONTH is zero-based and no zero padding is
         * added, so the fifth day of the third month is written with month 2 and day 5, as
         * year_2_5.
         */
        fun formatPubDateFull(pubDate: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = pubDate * 1000
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            return "$year" + "_" + "$month" + "_" + "$day"
        }
    }

    /**
     * Registers only once per instance, because greenrobot EventBus throws if the same subscriber
     * registers twice. Nothing is configured here, so all sending stays off until onEvent triggers
     * setupAnalytics.
     */
    init
    {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The consent flags must be read before the three setup steps, because each step branches on
     * these cached values. This runs on every qualifying consent update, so each step may be
     * called again on a client that is already configured.
     */
    private fun setupAnalytics()
    {
        functionalPurposeFound = consentManager.checkConsentById("C0003")
        targetingPurposeFound = consentManager.checkConsentById("C0004")

        setupSegmentAnalytics()
        setupAdobeAnalytics()
        setupFirebaseAnalytics()
    }

    /**
     * Flushes the queue of a client that was enabled, so events recorded under the previous
     * consent state go out before that client is opted out or shut down.
     */
    private fun setupSegmentAnalytics()
    {
        if(segmentTrackingEnabled) {
            segmentAnalytics!!.flush()
        }

        // Without targeting consent, any existing client is opted out rather than shut down, and
        // the cleared flag blocks every send path. The method then returns before building
        // anything.
        if(!targetingPurposeFound) {
            segmentAnalytics?.optOut(true)
            segmentTrackingEnabled = false
            return
        }

        segmentTrackingEnabled = true

        // Fresh options make both switches reflect only the current consents.
        options = Options() //reset options.

        // Amplitude is switched by targeting consent and Google Analytics by functional consent.
        // Targeting consent is always true at this point, so the Amplitude switch is always on.
        options!!.setIntegration(AMPLITUDE_INTEGRATION_KEY, targetingPurposeFound)
        options!!.setIntegration(GOOGLE_ANALYTICS_INTEGRATION_KEY, functionalPurposeFound)

        // The write key comes from viceAppSettings.valueOf for the build flavor, and any other
        // flavor leaves it empty. A null or empty key skips building entirely, which leaves
        // segmentAnalytics as it was.
        var key: String? = ""

        // This build's flavor is viceallverts, so only that branch assigns the key.
        if (BuildConfig.FLAVOR == "viceland") {
            key =
                    viceAppSettings.valueOf("7B2bfjpNbIlas/RYeWqXB0gQzAlZ7RBHEoGgm0Id5167F78oYrr27nHIOCrxVVaC")
        } else if (BuildConfig.FLAVOR == "viceallverts") {
            key =
                    viceAppSettings.valueOf("cgvGWgbmQeXUjM+6ZsjjDEYe1CSV1eZXMppRrxGaVhgTypp4C61bIoYPB0NkdMq0")
        }

        if (!key.isNullOrEmpty()) {

            val builder = Analytics.Builder(context, key)

            // The Firebase and Amplitude integrations are added only under their matching
            // consents. Amplitude also gets a 60000 ms (one minute) minimum gap before a new
            // session starts.
            if(functionalPurposeFound) {
                Timber.d("setupSegmentAnalytics - use Firebase Integration")
                builder.use(FirebaseIntegration.FACTORY)
            }

            if(targetingPurposeFound) {
                Timber.d("setupSegmentAnalytics - use Amplitude Integration")
                builder.use(AmplitudeIntegration.FACTORY)
                Amplitude.getInstance().setMinTimeBetweenSessionsMillis(60000L)
            }

            // The previous client is shut down before the new one replaces it. Combining the key
            // with a fresh random UUID gives each rebuilt client a different tag, and
            // collectDeviceId(true) asks Segment to collect the device id.
            segmentAnalytics?.shutdown()
            segmentAnalytics =
                    builder.defaultOptions(options)
                            .tag(key + viceAppSettings.generateRandomUUID())
                            .collectDeviceId(true)
                            .build()
        }
    }

    /**
     * Maps targeting consent to the Adobe Mobile privacy status. The SDK context is set only on
     * the opt-in path, and it is taken from the application rather than the constructor context.
     */
    private fun setupAdobeAnalytics()
    {
        Timber.d("setupAdobeAnalytics")

        if(targetingPurposeFound) {
            Timber.d("setupAdobeAnalytics - enabled")
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN)
            Config.setContext(ViceApplication.getContext())
        } else {
            Timber.d("setupAdobeAnalytics - disabled")
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT)
        }
    }

    /**
     * The FirebaseAnalytics instance is the only switch that firebaseLogEvent checks, so clearing
     * it when functional consent is gone stops Firebase logging from this class.
     */
    private fun setupFirebaseAnalytics()
    {
        if(functionalPurposeFound) {
            Timber.d("setupFirebaseAnalytics - enabled")
            mFirebaseAnalytics =  FirebaseAnalytics.getInstance(ViceApplication.getContext())
        } else {
            mFirebaseAnalytics = null
        }
    }

    /**
     * Sends one event with properties the caller has built. The first-start flag is cleared before
     * handleFirstStartAppEvent runs, because that call goes back through trackEventByType and
     * trackEvent and would otherwise recurse. A "launch" event with null data is sent with no
     * properties, and null data for any other name becomes an empty Properties object.
     */
    fun trackEvent(eventName: String, eventData: HashMap<String, Any?>?) {

        if (!segmentTrackingEnabled || segmentAnalytics == null) {
            return
        }

        //check if need to track app load.
        if (shouldTrackAppFirstStartAppEvent) {
            shouldTrackAppFirstStartAppEvent = false
            handleFirstStartAppEvent()
        }

        if (eventData == null && eventName == "launch") {
            segmentAnalytics!!.track(eventName)
        } else {
            val properties = handleProperties(eventData)
            segmentAnalytics!!.track(eventName, properties)
        }
    }

    /**
     * Merges the four optional maps in a fixed order: cross-site, video, article, then discovery,
     * with later maps overwriting keys of the same name. For example, the article "section" from
     * getBaseArticleProperties replaces the "section" copied from extraData into the cross-site
     * map. eventName!! is reached only when Segment is enabled, so a null name throws only while
     * tracking is on.
     */
    fun trackEvent(eventName: String?, crossSiteProperties: HashMap<String, Any?>?, videoProperties: HashMap<String, Any?>?, articleProperties: HashMap<String, Any?>?, discoveryProperties: HashMap<String, Any?>?) {

        if (!segmentTrackingEnabled || segmentAnalytics == null) {
            return
        }

        //check if need to track app load.
        if (shouldTrackAppFirstStartAppEvent) {
            shouldTrackAppFirstStartAppEvent = false
            handleFirstStartAppEvent()
        }

        val properties = HashMap<String, Any?>()

        if (crossSiteProperties != null) {
            properties.putAll(crossSiteProperties)
        }

        if (videoProperties != null) {
            properties.putAll(videoProperties)
        }

        if (articleProperties != null) {
            properties.putAll(articleProperties)
        }

        if (discoveryProperties != null) {
            properties.putAll(discoveryProperties)
        }

        val segmentProperties = handleProperties(properties)
        segmentAnalytics!!.track(eventName!!, segmentProperties)
    }

    /**
     * Builds the deferred first_start state with a fixed screen and vertical and routes it through
     * trackEventByType("state"). It therefore gets the same cross-site properties and app-traits
     * identify call as a live state event.
     */
    private fun handleFirstStartAppEvent() {
        val stateProperties = HashMap<String, Any?>()
        stateProperties["appState"] = "first_start"
        trackEventByType("state", "App", "VICE", null, stateProperties)
    }

    /**
     * Sends a Segment screen call. Article or Video models add their property sets, overwriting
     * cross-site keys of the same name, and the viceland flavor also adds the current provider
     * string as mvpd.
     */
    fun trackScreenEvent(screenName: String?, eventCategory: String?, vertical: String?, model: BaseViceModel?, extraData: HashMap<String, Any?>) {

        if (!segmentTrackingEnabled || segmentAnalytics == null) {
            return
        }

        //check if need to track app load.
        if (shouldTrackAppFirstStartAppEvent) {
            shouldTrackAppFirstStartAppEvent = false
            handleFirstStartAppEvent()
        }

        // Only the name sent to screen() is rewritten; the screenName and label properties keep
        // the original value. With screenName "Onboarding" and category "Welcome", the screen is
        // "Welcome" while the screenName property stays "Onboarding".
        var name = if (screenName == "Core Feeds") "Feed" else screenName
        if (screenName == "Onboarding") {
            name = eventCategory
        }

        val screenProperties = HashMap<String, Any?>(getBaseCrossSiteProperties(screenName, screenName, eventCategory, vertical, extraData))

        if (BuildConfig.FLAVOR == "viceland") {
            screenProperties["mvpd"] = adobePassDelegate.providerString
        }

        if (model is Article) {
            screenProperties.putAll(getBaseArticleProperties(model))
        }

        if (model is Video) {
            screenProperties.putAll(getBaseVideoProperties(model, extraData))
        }

        val properties = handleProperties(screenProperties)
        segmentAnalytics!!.screen(name, properties)
    }

    /**
     * Dispatches on eventType to a handler that builds the property maps, and unknown types return
     * without sending. The action and playback types send only when the model is a Video. The
     * click, navigation and external_link_click types send only when a category is present, and
     * navigation shares the click handler.
     */
    fun trackEventByType(eventType: String?,
                         screenName: String?,
                         vertical: String?,
                         model: BaseViceModel?,
                         extraData: HashMap<String, Any?>) {

        // The cast to String? throws ClassCastException if extraData holds a non-String value
        // under CATEGORY.
        val eventCategory: String? = extraData.get(AnalyticsManager.CATEGORY) as String?

        when (eventType) {
            "chromecast" -> handleChromecastEvent(screenName, eventCategory, vertical, model, extraData)
            "action" -> if (model is Video) { handleVideoActionEvent(screenName, eventCategory, vertical, model, extraData) }
            "account" -> eventType == "account"
            "screen" -> trackScreenEvent(screenName, eventCategory, vertical, model, extraData)
            "scroll" -> handleScrollDepthEvent(screenName, eventCategory, vertical, model, extraData)
            "MVPD" -> handleMVPDAuthEvent(screenName, vertical, extraData)
            "click" -> if (eventCategory != null) { handleClickEvent(screenName, eventCategory, vertical, extraData, model) }
            "share" -> handleShareEvent(screenName, eventCategory, vertical, model, extraData)
            "swipe" -> handleSwipeEvent(screenName, eventCategory, vertical, model, extraData)
            "navigation" -> if (eventCategory != null) { handleClickEvent(screenName, eventCategory, vertical, extraData, model) }
            "search_query" -> handleSearchQueryEvent(screenName, eventCategory, vertical, extraData)
            "load_more" -> handleLoadMoreEvent(screenName, eventCategory, vertical, model, extraData)
            "external_link_click" -> if (eventCategory != null) { handleExternalLinkClickEvent(screenName, eventCategory, vertical, extraData, model) }
            "playback" -> if (model is Video) { handlePlaybackEvent(screenName, vertical, eventCategory, model, extraData) }
            "state" -> handleAppStateEvent(screenName, eventCategory, vertical, extraData)
            "account_preferences" -> handleAccountPreferencesEvent(screenName, eventCategory, vertical, model, extraData)
            "onboarding_consent" -> handleOnboardingConsentEvent(screenName, eventCategory, vertical, extraData)
            else -> return
        }
    }


    /**
     * Uses the event category itself as the event name and sends only cross-site properties. A
     * null category reaches trackEvent's eventName!! and throws while tracking is enabled.
     */
    private fun handleOnboardingConsentEvent(screenName: String?, eventCategory: String?, vertical: String?, extraData: HashMap<String, Any?>) {

        val eventName = eventCategory
        val crossSiteProperties = getBaseCrossSiteProperties(eventName,screenName,eventCategory, vertical, extraData)

        trackEvent(eventName, crossSiteProperties, null, null, null)
    }

    private fun handlePushNotificationPreferencesEvent(screenName: String?, eventCategory: String?, vertical: String?, model: BaseViceModel?, extraData: HashMap<String, Any?>) {

        val eventName = eventCategory
        val crossSiteProperties = getBaseCrossSiteProperties(eventName,screenName,eventCategory, vertical, extraData)

        if (userAccountManager.userInterests != null && eventCategory.equals("Account Preferences Saved")) {
            val selected = userAccountManager.userInterests!!.map { it.component1() }.toTypedArray()
            crossSiteProperties["sectionPreferences"] = selected
        }

        trackEvent(eventName, crossSiteProperties, null, null, null)
    }

    /**
     * The event name is the category. For "Account Preferences Saved" with interests present,
     * sectionPreferences gets an array of the first component of each interest entry. The two
     * push-related categories identify the app traits first, so the stored push flags reach
     * Segment before the event does.
     */
    private fun handleAccountPreferencesEvent(screenName: String?, eventCategory: String?, vertical: String?, model: BaseViceModel?, extraData: HashMap<String, Any?>) {

        val eventName = eventCategory
        val crossSiteProperties = getBaseCrossSiteProperties(eventName,screenName,eventCategory, vertical, extraData)

        if (userAccountManager.userInterests != null && eventCategory.equals("Account Preferences Saved")) {
            val selected = userAccountManager.userInterests!!.map { it.component1() }.toTypedArray()
            crossSiteProperties["sectionPreferences"] = selected
        }

        if (eventCategory.equals("Push Preference Saved") || eventCategory.equals("Onboarding - Push Notification Opt-In")) {
            handleAppTraits()
        }

        trackEvent(eventName, crossSiteProperties, null, null, null)

    }

    /**
     * playbackType must be a String in extraData, because the non-null cast throws otherwise. The
     * viceallverts flavor uses the shared video properties. Other flavors build a longer set
     * inline, which needs the video to carry a channel and an episode with a season and a show,
     * since those are dereferenced with !!. A non-empty videoMilestone is added after either
     * branch.
     */
    private fun handlePlaybackEvent(screenName: String?, vertical: String?, eventCategory: String?, item: Video, extraData: HashMap<String, Any?>) {

        val playbackType: String = extraData["playbackType"] as (String)
        var eventName = EVENT_NAME_VIDEO_PLAYBACK.replace("{playback_type}", playbackType)
        if (BuildConfig.FLAVOR == "viceland") {
            eventName = EVENT_NAME_VIDEO_PLAYER_PLAYBACK.replace("{playback_type}", playbackType)
        }

        var videoProperties = HashMap<String, Any?>()


        val crossSiteProperties = getBaseCrossSiteProperties(eventName, screenName, eventCategory, vertical, extraData)

        if (item != null) {
            if (BuildConfig.FLAVOR == "viceallverts") {
                videoProperties = getBaseVideoProperties(item,extraData)
            } else {

                val contributors = ViewHelper.getContributorsString(item.contributions, " | ")
                val topics = ViewHelper.getTopicsString(item.topics, " | ")

                // Formats publish_date as milliseconds in UTC, giving yyyy-MM-ddTHH:mm with a
                // literal Z and no seconds.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val firstDigitalDate = dateFormat.format(Date(item.publish_date))

                videoProperties["playType"] = extraData["playType"] as (String?)
                val contributorsNameArray = ViewHelper.getContributorsNameArray(item.contributions)
                // Contributor and topic names go out as Kotlin arrays here, while the list strings
                // use " | " as the separator.
                videoProperties["contributorArray"] = contributorsNameArray.toTypedArray()
                val topicsNameArray = ViewHelper.getTopicsNameArray(item.topics)
                videoProperties["topicArray"] = topicsNameArray.toTypedArray()
                videoProperties["topicList"] = topics.toString()
                videoProperties["contributorList"] = contributors.toString()
                videoProperties["network"] = if (BuildConfig.FLAVOR == "viceland") "VICE TV" else "VICE"
                videoProperties["videoLength"] = item.duration
                videoProperties["rating"] = item.rating
                videoProperties["firstDigitalDate"] = firstDigitalDate
                videoProperties["episodeType"] = item.video_type
                videoProperties["seasonNumber"] = item.episode!!.season!!.season_number
                videoProperties["episodeNumber"] = item.episode!!.episode_number
                videoProperties["videoUrl"] = item.url
                videoProperties["requiresAuthentication"] = item.locked
                videoProperties["showName"] = item.episode!!.season!!.show!!.title
                videoProperties["contentChannel"] = item.channel!!.name
                videoProperties["contentType"] = if (item.isLive()) "LIVE" else "VOD"
                videoProperties["videoTitle"] =  item.title
                videoProperties["vmsId"] = item.vms_id
                videoProperties["subtitleLanguage"] = extraData["subtitleLanguage"] as (String?)
            }
        }

        val videoMilestone: String? = extraData["videoMilestone"] as (String?)
        if (videoMilestone != null && videoMilestone.length > 0) {
            videoProperties["videoMilestone"] = videoMilestone
        }

        trackEvent(eventName, crossSiteProperties, videoProperties, null, null)
    }

    /**
     * socialLinkType and socialShareLinkUrl are copied straight from extraData, so absent keys are
     * sent as null values instead of being left out.
     */
    private fun handleShareEvent(screenName: String?, eventCategory: String?, vertical: String?, model: BaseViceModel?, extraData: HashMap<String, Any?>) {

        val eventName = EVENT_NAME_SHARE
        val crossSiteProperties = getBaseCrossSiteProperties(eventName, screenName, eventCategory, vertical, extraData)
        crossSiteProperties["socialLinkType"] = extraData["socialLinkType"]
        crossSiteProperties["socialShareLinkUrl"] = extraData["socialShareLinkUrl"]

        trackEvent(eventName, crossSiteProperties, null, null, null)
    }

    /**
     * Requires a non-null category and a Video model, because the !! and the as Video cast throw
     * otherwise. Sends the cross-site, shared video and discovery properties.
     */
    private fun handleChromecastEvent(screenName: String?, eventCategory: String?, vertical: String?, model: BaseViceModel?, extraData: HashMap<String, Any?>) {

        val eventName = EVENT_NAME_CHROMECAST.replace("{event_category}", eventCategory!!)
        val crossSiteProperties = getBaseCrossSiteProperties(eventName, screenName, eventCategory, vertical, extraData)
        var discoveryProperties = getBaseDiscoveryProperties(extraData)

        trackEvent(eventName, crossSiteProperties, getBaseVideoProperties(model as Video,extraData), null, discoveryProperties)
    }

    /**
     * Replaces "Core Feeds" anywhere in the category with "Feed" and uses the result for both the
     * name and the category property. Navigation clicks carry only navName. Other clicks add
     * discovery properties, plus either article or video sets from the model on viceallverts, or
     * four video fields copied from extraData on other flavors. Maps left empty add nothing when
     * trackEvent merges them.
     */
    private fun handleClickEvent(screenName: String?, eventCategory: String?, vertical: String?, extraData: HashMap<String, Any?>, model: BaseViceModel?) {

        var category = eventCategory?.replace("Core Feeds", "Feed")
        var eventName: String? = null

        if(category != null) {
            eventName = EVENT_NAME_ITEM_CLICK.replace("{event_category}", category)
        }

        val crossSiteProperties = getBaseCrossSiteProperties(eventName, screenName, category, vertical, extraData)

        var videoProperties = HashMap<String, Any?>()
        var articleProperties = HashMap<String, Any?>()
        var discoveryProperties = HashMap<String, Any?>()


        if (BuildConfig.FLAVOR == "viceallverts") {
            if (category != "Navigation") {
                discoveryProperties = getBaseDiscoveryProperties(extraData)

                if (model is Article) {
                    articleProperties = getBaseArticleProperties(model)
                } else if (model is Video) {
                    videoProperties = getBaseVideoProperties(model,extraData)
                }
            } else {
                crossSiteProperties["navName"] = extraData["navName"]
            }
        } else {
            if(category != "Navigation") {

                discoveryProperties = getBaseDiscoveryProperties(extraData)

                videoProperties["vmsId"] = extraData["vmsId"]
                videoProperties["videoTitle"] = extraData["videoTitle"]
                videoProperties["showName"] = extraData["showName"]
                videoProperties["videoUrl"] = extraData["videoUrl"]
            } else {
                crossSiteProperties["navName"] = extraData["navName"]
            }
        }

        trackEvent(eventName, crossSiteProperties, videoProperties, articleProperties, discoveryProperties)
    }

    /**
     * Requires a non-null category, because the !! throws otherwise. Sends cross-site and
     * discovery properties only.
     */
    private fun handleSwipeEvent(screenName: String?, eventCategory: String?, vertical: String?, model: BaseViceModel?, extraData: HashMap<String, Any?>) {

        val eventName = EVENT_NAME_SWIPE.replace("{category}", eventCategory!!)
        val crossSiteProperties = getBaseCrossSiteProperties(eventName, screenName, eventCategory, vertical, extraData)
        val discoveryProperties = getBaseDiscoveryProperties(extraData)

        trackEvent(eventName, crossSiteProperties, null, null, discoveryProperties)
    }

    /**
     * "Load More Items" serves as both the event name and the label. The discovery map holds only
     * loadMoreIndex, which is null when extraData lacks it.
     */
    private fun handleLoadMoreEvent(screenName: String?, eventCategory: String?, vertical: String?, model: BaseViceModel?, extraData: HashMap<String, Any?>) {

        val category = "Load More Items"
        val crossSiteProperties = getBaseCrossSiteProperties(category, screenName, eventCategory, vertical, extraData)
        val discoveryProperties = HashMap<String, Any?>()
        discoveryProperties["loadMoreIndex"] = extraData["loadMoreIndex"]

        trackEvent(category, crossSiteProperties, null, null, discoveryProperties)
    }

    /**
     * The event name is fixed, and searchQuery is copied from extraData, staying null if absent.
     */
    private fun handleSearchQueryEvent(screenName: String?, eventCategory: String?, vertical: String?, extraData: HashMap<String, Any?>) {

        val category = EVENT_NAME_SEARCH_QUERY
        val crossSiteProperties = getBaseCrossSiteProperties(category, screenName, eventCategory, vertical, extraData)
        crossSiteProperties["searchQuery"] = extraData["searchQuery"]

        trackEvent(category, crossSiteProperties, null, null, null)
    }

    /**
     * The name is built from the screen name; with a null screenName it stays null and reaches
     * trackEvent's eventName!!. On viceallverts, discovery and model properties are always added,
     * with no Navigation split unlike handleClickEvent. Other flavors use the same split as the
     * click handler.
     */
    private fun handleExternalLinkClickEvent(screenName: String?, eventCategory: String?, vertical: String?, extraData: HashMap<String, Any?>, model: BaseViceModel?) {

        var category: String? = null

        if (screenName != null) {
            category = EVENT_NAME_SCREEN_EXTERNAL_LINK_CLICK.replace("{screen_name}", screenName)
        }

        val crossSiteProperties = getBaseCrossSiteProperties(category, screenName, eventCategory, vertical, extraData)
        var discoveryProperties = HashMap<String, Any?>()
        var videoProperties = HashMap<String, Any?>()
        var articleProperties = HashMap<String, Any?>()

        if (BuildConfig.FLAVOR == "viceallverts") {
            discoveryProperties = getBaseDiscoveryProperties(extraData)
            if (model is Article) {
                articleProperties = getBaseArticleProperties(model)
            } else if (model is Video) {
                videoProperties = getBaseVideoProperties(model,extraData)
            }
        } else {
            if(eventCategory != "Navigation") {
                discoveryProperties = getBaseDiscoveryProperties(extraData)
                videoProperties["vmsId"] = extraData["vmsId"]
                videoProperties["videoTitle"] = extraData["videoTitle"]
                videoProperties["showName"] = extraData["showName"]
                videoProperties["videoUrl"] = extraData["videoUrl"]
            } else {
                crossSiteProperties["navName"] = extraData["navName"]
            }
        }

        trackEvent(category, crossSiteProperties, videoProperties, articleProperties, discoveryProperties)
    }

    /**
     * Unlike handlePlaybackEvent, this reaches the episode, season and show through safe calls and
     * sends JSONArray arrays, so only the channel is required. With a null item, only cross-site
     * properties and an empty video map are sent.
     */
    private fun handleVideoActionEvent(screenName: String?, eventCategory: String?, vertical: String?, item: Video?, extraData: HashMap<String, Any?>) {
        val videoProperties = HashMap<String, Any?>()
        val crossSiteProperties = getBaseCrossSiteProperties(EVENT_NAME_ITEM_ACTION, screenName, eventCategory, vertical, extraData)

        if (item != null) {

            val contributorsNameArray: JSONArray = JSONArray(ViewHelper.getContributorsNameArray(item.contributions))
            val topicsNameArray: JSONArray = JSONArray(ViewHelper.getTopicsNameArray(item.topics))
            val contributors = ViewHelper.getContributorsString(item.contributions, " | ")
            val topics = ViewHelper.getTopicsString(item.topics, " | ")

            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val firstDigitalDate = dateFormat.format(Date(item.publish_date))

            videoProperties["playerAction"] = extraData["playerAction"]
            videoProperties["playType"] = extraData["playType"]
            videoProperties["topicArray"] = topicsNameArray
            videoProperties["topicList"] = topics.toString()
            videoProperties["contributorArray"] = contributorsNameArray
            videoProperties["contributorList"] = contributors.toString()
            videoProperties["network"] = if (BuildConfig.FLAVOR == "viceland") "VICE TV" else "VICE"
            videoProperties["videoLength"] = item.duration
            videoProperties["rating"] = item.rating
            videoProperties["firstDigitalDate"] = firstDigitalDate
            videoProperties["episodeType"] = item.video_type
            videoProperties["seasonNumber"] = item.episode?.season?.season_number
            videoProperties["episodeNumber"] = item.episode?.episode_number
            videoProperties["videoUrl"] = item.url
            videoProperties["requiresAuthentication"] = item.locked
            videoProperties["showName"] = item.getShow()?.getDisplayTitle()
            videoProperties["contentChannel"] = item.channel!!.name
            videoProperties["contentType"] = if (item.isLive()) "LIVE" else "VOD"
            videoProperties["videoTitle"] =  item.title
            videoProperties["vmsId"] = item.vms_id
            videoProperties["subtitleLanguage"] = extraData["subtitleLanguage"]
        }

        trackEvent(EVENT_NAME_ITEM_ACTION, crossSiteProperties, videoProperties, null, null)
    }

    private fun handleAppStateEvent(screenName: String?, eventCategory: String?, vertical: String?, extraData: HashMap<String, Any?>) {
        val appState: String? = extraData["appState"] as (String?)

        // without segment, remember first_start so it is tracked with the next event
        if(!segmentTrackingEnabled || segmentAnalytics == null) {
            // Any other state reported while Segment is off is discarded.
            if (appState != null && appState.equals("first_start")) {
                shouldTrackAppFirstStartAppEvent = true;
            }
            return
        }

        val crossSiteProperties = getBaseCrossSiteProperties(EVENT_NAME_APP_STATE, screenName, eventCategory, vertical, extraData)
        crossSiteProperties["appState"] = appState
        val errorMessage: String? = extraData["errorMessage"] as (String?)
        val errorCode: String? = extraData["errorCode"] as (String?)

        // Error fields are added only when present, so events without errors carry no errorMessage
        // or errorCode keys.
        if (errorMessage != null) {
            crossSiteProperties["errorMessage"] = errorMessage
        }

        if (errorCode != null) {
            crossSiteProperties["errorCode"] = errorCode
        }

        // first_start and Launch states identify the app traits before the state event itself is
        // tracked.
        if (appState != null && (appState == "first_start" || appState == "Launch")) {
            handleAppTraits()
        }

        trackEvent(EVENT_NAME_APP_STATE, crossSiteProperties, null, null, null)
    }

    private fun handleScrollDepthEvent(screenName: String?, eventCategory: String?, vertical: String?, model: BaseViceModel?, extraData: HashMap<String, Any?>) {

        // The cast requires a String, so a numeric depth throws. A missing depth returns without
        // sending anything.
        val scrollDepthPercentage = extraData["scrollDepthPercentage"] as String?

        if (scrollDepthPercentage == null) {
            return;
        }

        val category = EVENT_NAME_SCROLL_DEPTH.replace("{scroll_depth}", scrollDepthPercentage)
        val crossSiteProperties = getBaseCrossSiteProperties(category, screenName, eventCategory, vertical, extraData)
        var articleProperties = HashMap<String, Any?>()

        // Only Article models get article properties, with the depth added. Other models send an
        // empty article map.
        if(model is Article) {
            articleProperties = getBaseArticleProperties(model)
            articleProperties["scrollDepthPercentage"] = scrollDepthPercentage
        }

        trackEvent(category, crossSiteProperties, null, articleProperties, null)
    }

    /**
     * Builds its own small cross-site map instead of using getBaseCrossSiteProperties, so
     * platform, language, segmentSource, appVersion and label are not sent. pageModule is
     * required, because the non-null cast throws on a missing value. Every module other than
     * "Click" also identifies the provider and temp pass traits.
     */
    private fun handleMVPDAuthEvent(screenName: String?, vertical: String?, extraData: HashMap<String, Any?>) {

        val pageModule: String = extraData["pageModule"] as String
        val category = EVENT_NAME_MVPD.replace("{login_message}", pageModule)
        val crossSiteProperties = HashMap<String, Any?>()

        crossSiteProperties["screenName"] = screenName
        crossSiteProperties["locale"] = localeManager.apiLocale.toString().toLowerCase(Locale.ROOT)
        crossSiteProperties["vertical"] = vertical
        crossSiteProperties[CATEGORY] = "MVPD"
        crossSiteProperties["errorCode"] = extraData["errorCode"]
        crossSiteProperties["errorMessage"] = extraData["errorMessage"]

        if (pageModule != "Click") {
            handleMVPDTraits(adobePassDelegate.providerString)
        }

        trackEvent(category, crossSiteProperties, null, null, null)
    }


    /**
     * Copies every entry into Segment Properties. The do-while visits indexes 0 through size-1 of
     * a key snapshot, and the size check before it keeps an empty map from reading keys[0]. Null
     * or empty input yields an empty Properties object.
     */
    private fun handleProperties(eventData: HashMap<String, Any?>?): Properties {
        val properties = Properties()

        if (eventData != null) {
            val keys = eventData.keys.toTypedArray()
            val length = eventData.size
            if (length > 0) {
                var i = 0
                var j = i + 1
                do {
                    properties.putValue(keys[i], eventData[keys[i]])
                    i = j
                    j = i + 1
                } while (i < length)
            }
        }

        return properties
    }

    /**
     * Builds the properties shared by every event and returns a new mutable map that callers
     * extend. The apiLocale text is lowercased with Locale.ROOT, so "en_US" becomes "en_us"
     * whatever the device locale. The optional extraData keys and the four parameters are added
     * only when non-null, so missing values are absent rather than null.
     */
    private fun getBaseCrossSiteProperties(label: String?, screenName: String?, eventCategory: String?, vertical: String?, extraData: HashMap<String, Any?>): HashMap<String, Any?> {

        val crossSiteProperties = HashMap<String, Any?>()

        crossSiteProperties["locale"] = localeManager.apiLocale.toString().toLowerCase(Locale.ROOT)
        crossSiteProperties["segmentSource"] = "VICE Android - Prod"
        crossSiteProperties["language"] = localeManager.language
        crossSiteProperties["platform"] = "Android"
        crossSiteProperties["appVersion"] = "VICE v3.3.1(324)"

        if (extraData["onboardingStage"] != null) {
            crossSiteProperties["onboardingStage"] = extraData["onboardingStage"]
        }

        if (extraData["section"]  != null) {
            crossSiteProperties["section"] = extraData["section"]
        }

        if (extraData["sectionId"]  != null) {
            crossSiteProperties["sectionId"] = extraData["sectionId"]
        }

        if (extraData["navName"] != null) {
            crossSiteProperties["navName"] = extraData["navName"]
        }

        if (extraData["deepLinkUrl"] != null) {
            crossSiteProperties["deepLinkUrl"] = extraData["deepLinkUrl"]
        }

        val mvpd: String? = extraData["mvpd"] as (String?)
        if (mvpd != null) {
            crossSiteProperties["mvpd"] = mvpd
        }

        if (screenName != null) {
            crossSiteProperties["screenName"] = screenName
        }

        if (eventCategory != null) {
            crossSiteProperties["category"] = eventCategory
        }

        if (label != null) {
            crossSiteProperties["label"] = label
        }

        if (vertical != null) {
            crossSiteProperties["vertical"] = vertical
        }

        return crossSiteProperties
    }

    /**
     * Copies up to seven discovery keys from extraData into a new map and skips any that are null.
     */
    private fun getBaseDiscoveryProperties(extraData: HashMap<String, Any?>): HashMap<String, Any?> {
        val discoveryProperties = HashMap<String, Any?>()

        if (extraData["pageModule"] != null) {
            discoveryProperties["pageModule"] = extraData["pageModule"]
        }

        if (extraData["pageModuleName"] != null) {
            discoveryProperties["pageModuleName"] = extraData["pageModuleName"]
        }

        if (extraData["pageModuleIndex"] != null) {
            discoveryProperties["pageModuleIndex"] = extraData["pageModuleIndex"]
        }

        if (extraData["linkType"] != null) {
            discoveryProperties["linkType"] = extraData["linkType"]
        }

        if (extraData["itemName"] != null) {
            discoveryProperties["itemName"] = extraData["itemName"]
        }

        if (extraData["itemIndex"] != null) {
            discoveryProperties["itemIndex"] = extraData["itemIndex"]
        }

        if (extraData["linkUID"] != null) {
            discoveryProperties["linkUID"] = extraData["linkUID"]
        }

        return discoveryProperties
    }

    /**
     * Contributor and topic strings are joined with ", " and are built only when those lists are
     * non-null. The editor's full name is added when a contributor with the "editor" role is
     * found. articleType and templateType both carry display_type, and several keys are always
     * empty strings. The section keys, present only when the article has a section, override the
     * cross-site section in trackEvent's merge.
     */
    private fun getBaseArticleProperties(article: Article): HashMap<String, Any?> {

        val articleProperties = HashMap<String, Any?>()

        if (article.contributions != null) {
            articleProperties["contributorList"] = ViewHelper.getContributorsString(article.contributions, ", ")
            val contributorsNameArray = ViewHelper.getContributorsNameArray(article.contributions)
            articleProperties["contributorArray"] = contributorsNameArray.toTypedArray()
            val editor = ViewHelper.getContributorByRole(article.contributions, "editor")
            if(editor != null) {
                articleProperties["editor"] = editor.full_name
            }
        }

        if (article.topics != null) {
            articleProperties["topicList"] = ViewHelper.getTopicsString(article.topics, ", ")
            val topicsNameArray = ViewHelper.getTopicsNameArray(article.topics)
            articleProperties["topicArray"] = topicsNameArray.toTypedArray()
        }

        articleProperties["articleTitle"] = article.title
        if (article.section != null) {
            articleProperties["sectionId"] = article.section!!.id
            articleProperties["section"] = article.section!!.title
        }
        articleProperties["articleType"] = article.display_type
        articleProperties["templateType"] = article.display_type
        articleProperties["articleUID"] = article.id
        articleProperties["notSafeForWork"] = article.nsfw
        articleProperties["notSafeForBrands"] = article.nsfb
        articleProperties["socialTitle"] = article.social_title
        articleProperties["socialDescription"] = article.social_description
        articleProperties["socialImage"] = ""
        articleProperties["webId"] = article.web_id
        articleProperties["wordCount"] = article.getWordCount()
        articleProperties["articleIndex"] = AnalyticsHelper.getArticleIndex(preferenceManager)
        articleProperties["channelMigratedFrom"] = article.original_channel
        articleProperties["series"] = ""
        articleProperties["campaign"] = ""
        articleProperties["videoEmbedSource"] = ""

        // videoLedeSource is added only for the display type "video-lede".
        if(article.display_type.equals("video-lede")) {
            articleProperties["videoLedeSource"] = article.embed_id
        }

        return articleProperties
    }

    /**
     * Builds the video property set shared by the screen, click, Chromecast and external-link
     * paths. system_tags must be non-null because of the !!. The UTC date string is sent as both
     * firstDigitalDate and airdate. Optional keys (load_type, session_id, pod_id, full_episode,
     * channel, program, season, episode) appear only when their source is present.
     */
    private fun getBaseVideoProperties(item: Video, extraData: HashMap<String, Any?>): HashMap<String, Any?> {

        val videoProperties = HashMap<String, Any?>()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val airdate = dateFormat.format(Date(item.publish_date))

        val sessionId =  extraData["session_id"] as String?
        val podId =  extraData["pod_id"] as String?
        val loadType =  extraData["load_type"] as String?

        videoProperties["title"] = item.title
        videoProperties["description"] = item.dek
        videoProperties["total_length"] = item.duration
        videoProperties["firstDigitalDate"] = airdate
        videoProperties["genre"] = ViewHelper.getTopicsString(item.genres, ",")
        videoProperties["keywords"] = item.system_tags!!.toTypedArray()
        videoProperties["contentType"] = if (item.isLive()) "LIVE" else "VOD"
        videoProperties["episodeType"] = item.video_type
        videoProperties["network"] = if (BuildConfig.FLAVOR == "viceland") "VICE TV" else "VICE"
        videoProperties["livestream"] = item.isLive()
        videoProperties["airdate"] = airdate
        videoProperties["asset_id"] = item.id

        // The position must be a String if present, because the cast throws on a number. A missing
        // position becomes "0", and live videos always send the integer -1, so "120" stays "120"
        // for VOD but becomes -1 when live.
        var position = extraData["position"] as String?
        if(extraData["position"] == null) {
            position = "0"
        }

        videoProperties["position"] = if (item.isLive()) -1 else position

        if(loadType != null) {
            videoProperties["load_type"] = loadType
        }

        if(sessionId != null) {
            videoProperties["session_id"] = sessionId
        }

        if(podId != null) {
            videoProperties["pod_id"] = podId
        }

        // full_episode is true only when video_type is exactly "full_length".
        if (item.video_type != null) {
            videoProperties["full_episode"] = item.video_type!! == "full_length"
        }

        if(item.channel != null) {
            videoProperties["contentChannel"] = item.channel!!.name
            videoProperties["channel"] = item.channel!!.name
        }

        if(item.getShow() != null) {
            videoProperties["program"] = item.getShow()!!.title
        }

        if(item.season != null) {
            videoProperties["season"] = item.season!!.id
        }

        if(item.episode != null) {
            videoProperties["episode"] = item.episode!!.episode_number
        }

        // publisher is written only when there are contributions and credit is null or empty. It
        // is then taken from the first contribution, so role R and name N give "R: N". If that
        // name is null or empty, the original empty credit value is written instead. When credit
        // has text, no publisher key is sent at all.
        if (item.contributions != null && item.contributions!!.size > 0) {

            videoProperties["videoContributorList"] = ViewHelper.getContributorsString(item.contributions, ", ")
            val contributorsNameArray = ViewHelper.getContributorsNameArray(item.contributions)
            videoProperties["videoContributorArray"] = contributorsNameArray.toTypedArray()

            var publisher = item.credit

            if(publisher == null || publisher.length == 0) {
                val contribution: Contribution = item.contributions!!.get(0)!!
                val contributor: Contributor = contribution.contributor!!

                if (contributor.full_name != null) {
                    if (contributor.full_name!!.length > 0) {
                        publisher = (contribution.role.toString() + ": " + contributor.full_name.toString())
                    }
                }

                videoProperties["publisher"] = publisher
            }
        }

        return videoProperties
    }

    private fun handleAppTraits() {

        if(!segmentTrackingEnabled || segmentAnalytics == null) {
            return
        }

        val traits = Traits()
        traits.put("platform", "Android")
        traits.put("userCountry", localeManager.userPhysicalCountry)
        traits.put("userRegion", localeManager.userPhysicalRegionCode)
        traits.put("session_id", Amplitude.getInstance().sessionId)
        traits.put("chromecastEnabled",false)
        traits.put("pushEnabled",preferenceManager.getBoolean("pushEnabled",true))
        val anonymousId = segmentAnalytics!!.analyticsContext.traits().anonymousId()
        traits.putEmail(String.format("%s@placeholder.email", anonymousId))
        val pushPreference = JsonObject()
        pushPreference.addProperty(NotificationConstants.ATTRIBUTE_BREAKING_NEWS,preferenceManager.getBoolean("breakingNews",true))
        pushPreference.addProperty(NotificationConstants.ATTRIBUTE_TOP_STORIES,preferenceManager.getBoolean("topStories",true))
        pushPreference.addProperty(NotificationConstants.ATTRIBUTE_VICE_SPOTLIGHT,preferenceManager.getBoolean("breakingNews",true))
        traits.put("pushPreference", pushPreference)
        identifyTraits(traits)
    }

     /**
      * The temp pass state and usage count are always sent, and the provider only when non-empty.
      * The enabled check is left to identifyTraits.
      */
     private fun handleMVPDTraits(providerName: String?){

         val traits = Traits()

         if (providerName != null && providerName.length > 0) {
             traits.put("mvpdProvider", providerName)
         }

         val tempPassAuthenticated = TempPassManager.INSTANCE.isLoggedIn()
         traits.put("tempPassActive", tempPassAuthenticated)
         traits.put("tempPassUsageCount", TempPassManager.INSTANCE.getCurrentTempPassAvailable())

         identifyTraits(traits);
     }

     /**
      * When the device name is null or empty, an empty Traits object is still identified.
      */
     fun handleCastDeviceTraits(castDeviceName: String?) {
         val traits = Traits()
         if (castDeviceName != null && castDeviceName.length > 0) {
             traits.put("castedDeviceSelected", castDeviceName);
         }
         identifyTraits(traits);
     }

    /**
     * Only the flag is checked here. The safe call covers a null client, because the flag can be
     * true when no key was found and no client was built.
     */
    private fun identifyTraits(traits: Traits)
    {
        if(segmentTrackingEnabled) {
            segmentAnalytics?.identify(traits)
        }
    }

    /**
     * Copies the extras first and then writes fixed keys, so an extra sharing a key with
     * className, apiLocale or the other fixed entries is overwritten. Device and SDK fields come
     * from android.os.Build. Once Firebase is enabled, the event name is required by the !!.
     */
    fun firebaseLogEvent(eventName: String?, className: String?, extras: Bundle?) {
        //only log events if Firelog is enabled.
        if (mFirebaseAnalytics == null) {
            return
        }

        val bundle = Bundle()

        if (extras != null) {
            bundle.putAll(extras)
        }

        bundle.putString("className", className)
        bundle.putBoolean("isInternetAvailable", ViceApiHelper.isInternetAvailable())

        var apiLocale = localeManager.apiLocale

        bundle.putString("apiLocale", apiLocale.toString())

        var userPhysicalLocale = localeManager.getUserPhysicalLocale()
        bundle.putString("UserPhysicalLocale", userPhysicalLocale)
        bundle.putString("appVersion", "3.3.1(324)")
        bundle.putString("buildType", "RELEASE")
        bundle.putString("deviceModel", Build.MODEL)
        bundle.putString("device", Build.DEVICE)
        bundle.putInt("versionSDK", Build.VERSION.SDK_INT)

        mFirebaseAnalytics!!.logEvent(eventName!!, bundle)
    }

    /**
     * greenrobot delivers to this subscriber on the posting thread by default, so setupAnalytics
     * runs on whatever thread posted the ConsentsUpdateEvent. Only events of type 0 rebuild the
     * clients, and a null event throws at the !!.
     */
    @Subscribe
    fun onEvent(event: ConsentsUpdateEvent?) {
        if (event!!.type == 0) {
            setupAnalytics()
        }
    }
}
