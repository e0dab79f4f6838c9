/*
 * Wraps a headless consent SDK. Construction creates the SDK, registers this object as its event
 * listener and loads flavor-specific start parameters. runConsent either opens the preference
 * center or starts the SDK, which then shows a banner or reports at once that consents are ready.
 * Each SDK UI callback becomes a ConsentsUpdateEvent on the default EventBus, carrying an integer
 * code for the kind of event and the consent list. Callers then query single vendor or purpose
 * consents by id, read live from the SDK unless the user is outside the EU and US or the manager
 * is disabled.
 */
package com.torderex.sharedcode.utils.consent

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.utils.EventBus.ConsentsUpdateEvent
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigConstants
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class ConsentManager(
    val context: Context,
    var preferenceManager: PreferenceManager,
    val localeManager: LocaleManager,
    val viceAppSettings: ViceAppSettings
) : OTEventListener() {

    private val MESSAGE_TIME_OUT = 60000L

    /**
     * Fixed catalogue of queryable ids: VENDOR entries are checked against the SDK's per-SDK
     * status and PURPOSE entries against its group status.
     */
    internal var allConsents: ArrayList<UserConsent> = arrayListOf(
        UserConsent(id = "755", type = ConsentType.VENDOR, isRequired = true),
        UserConsent(id = "132", type = ConsentType.VENDOR, isRequired = true),
        UserConsent(id = "89", type = ConsentType.VENDOR, isRequired = false),
        UserConsent(id = "77", type = ConsentType.VENDOR, isRequired = false),
        UserConsent(id = "C0001", type = ConsentType.PURPOSE),
        UserConsent(id = "C0002", type = ConsentType.PURPOSE),
        UserConsent(id = "C0003", type = ConsentType.PURPOSE),
        UserConsent(id = "C0004", type = ConsentType.PURPOSE),
        UserConsent(id = "C0005", type = ConsentType.PURPOSE)
    )

    /**
     * used from remote config to disable consent manager
     */
    var isEnabled = true

    enum class ServiceType {
        CCPA, GDPR, UNDEFINED
    }

    var consentRetry = 0
    var isInitialized = false
    /**
     * Set only in setupBuilder from the physical locale; EU wins if both flags are true, and the
     * value stays UNDEFINED for users outside both regions.
     */
    var SERVICE_TYPE = ServiceType.UNDEFINED
    /**
     * Passed to startSDK together with DOMAIN_ID; both keep their initial values unless
     * prepareConsentValues replaces them for the matching flavor.
     */
    private var STORAGE_LOCATION: String? = ""
    private var DOMAIN_ID: String? = ""

    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null

    /**
     * Does nothing while the SDK is null. With showPM the preference center opens directly,
     * skipping the remote config check and startSDK; otherwise setupBuilder runs the full start
     * path.
     */
    fun runConsent(activity: AppCompatActivity,
                   view: Any?=null,
                   showPM: Boolean = false) {
        Timber.d("runConsent")
        otPublishersHeadlessSDK?.let {
            if (showPM) {
                it.showPreferenceCenterUI(activity)
            } else {
                setupBuilder(activity, view, showPM)
            }
        }
    }

    private fun setupBuilder(
        activity: AppCompatActivity,
        view: Any?=null,
        showPM: Boolean = false) {
        Timber.d("setupBuilder")

        // When remote config disables consent, isEnabled becomes false, so checkConsentById grants
        // every id, and an update is still posted so subscribers waiting for one can continue.
        if (RemoteConfigManager.getBooleanForKey(RemoteConfigConstants.VICE_CONSENT_MANAGER_DISABLED)) {
            isEnabled = false
            notifyConsentsUpdated(allConsents)
            return
        }

        val otSdkParams = OTSdkParams.SdkParamsBuilder.newInstance().build()

        val sdk = otPublishersHeadlessSDK
        if (sdk != null) {

            if (localeManager.isUserPhysicalLocaleFromEU) {
                SERVICE_TYPE = ServiceType.GDPR
            } else if (localeManager.isUserPhysicalLocaleFromUS) {
                SERVICE_TYPE = ServiceType.CCPA
            }


            // The result arrives asynchronously through the callback below, after the SDK starts
            // with the stored location, domain id and resource language.
            sdk.startSDK(STORAGE_LOCATION,
                    DOMAIN_ID,
                    localeManager.getResourcesLanguage(),
                    otSdkParams,
                    object : OTCallback {
                        override fun onSuccess(otSuccessResponse: OTResponse) {
                            // If a banner is needed, setupUI shows it and the listener callbacks
                            // post events later; otherwise code 0 is posted immediately.
                            if (sdk.shouldShowBanner()) {
                                sdk.setupUI(activity, 0)
                            } else {
                                notifyConsentsUpdated(allConsents)
                            }
                        }

                        // Failure is only logged; no ConsentsUpdateEvent is posted on this path.
                        override fun onFailure(otErrorResponse: OTResponse) {
                            // SDK Start call failure with response object getting printed here
                            Timber.e("otErrorResponse: $otErrorResponse")
                        }
                    })
        }
    }

    /**
     * Grants outright outside the EU and US or when disabled; otherwise finds the id in
     * allConsents and asks the SDK. An id missing from the list returns false, so in the EU "999"
     * gives false while "89" gives true only if the SDK reports status 1 for it.
     */
    fun checkConsentById(id: String): Boolean {
        if (!localeManager.isUserPhysicalLocaleFromEU && !localeManager.isUserPhysicalLocaleFromUS) {
            return true
        }

        if (!isEnabled) {
            return true
        }

        allConsents.forEach {
            if (it.id == id) {
                return checkConsentStatus(it)
            }
        }

        return false
    }

    /**
     * Linear search returning the first matching entry or null; unlike checkConsentById it ignores
     * locale and isEnabled.
     */
    fun getConsentById(id: String): UserConsent? {
        allConsents.forEach {
            if (it.id == id) {
                return it
            }
        }

        return null
    }

    /**
     * Only a status of exactly 1 counts as granted; any other value, or a null SDK, falls through
     * to false.
     */
    private fun checkConsentStatus(consent: UserConsent): Boolean {
        when (consent.type) {
            ConsentType.VENDOR -> {
                otPublishersHeadlessSDK?.let {
                    if (it.getConsentStatusForSDKId(consent.id) == 1) {
                        return true
                    }
                }
            }
            ConsentType.PURPOSE -> {
                otPublishersHeadlessSDK?.let {
                    if (it.getConsentStatusForGroupId(consent.id) == 1) {
                        return true
                    }
                }
            }
        }

        return false
    }

    private fun getCCPAConsentString(): String? {
        return preferenceManager.getString(
                "IABUSPrivacy_String", "")
    }

    private fun getGDPRConsentString(): String? {
        return preferenceManager.getString(
                "IABTCF_TCString", "")
    }

    /**
     * Posts code 0 with the given list; the accept, reject and confirm callbacks, the no-banner
     * start and the disabled path all end here.
     */
    internal fun notifyConsentsUpdated(allConsents: ArrayList<UserConsent>) {
        Timber.d("notifyConsentsUpdated")
        EventBus.getDefault().post(ConsentsUpdateEvent(0, allConsents))
    }

    /**
     * The show and hide callbacks post their own codes, 1 to 6, so subscribers can tell a screen
     * appearing or closing apart from the code 0 update.
     */
    override fun onShowBanner() {
        Timber.d("onShowBanner")
        EventBus.getDefault().post(ConsentsUpdateEvent(1, allConsents))
    }

    override fun onHideBanner() {
        Timber.d("onHideBanner")
        EventBus.getDefault().post(ConsentsUpdateEvent(2, allConsents))
    }

    override fun onBannerClickedAcceptAll() {
        Timber.d("onBannerClickedAcceptAll")
        notifyConsentsUpdated(allConsents)
    }

    override fun onBannerClickedRejectAll() {
        Timber.d("onBannerClickedRejectAll")
        notifyConsentsUpdated(allConsents)
    }

    override fun onShowPreferenceCenter() {
        Timber.d("onShowPreferenceCenter")
        EventBus.getDefault().post(ConsentsUpdateEvent(3, allConsents))
    }

    override fun onHidePreferenceCenter() {
        Timber.d("onHidePreferenceCenter")
        EventBus.getDefault().post(ConsentsUpdateEvent(4, allConsents))
    }

    override fun onPreferenceCenterAcceptAll() {
        Timber.d("onPreferenceCenterAcceptAll")
        notifyConsentsUpdated(allConsents)
    }

    override fun onPreferenceCenterRejectAll() {
        Timber.d("onPreferenceCenterRejectAll")
        notifyConsentsUpdated(allConsents)
    }

    override fun onPreferenceCenterConfirmChoices() {
        Timber.d("onPreferenceCenterConfirmChoices")
        notifyConsentsUpdated(allConsents)
    }

    /**
     * Toggling a single item is only logged; its new status is read from the SDK when
     * checkConsentById is next called.
     */
    override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) {
        Timber.d("onPreferenceCenterPurposeConsentChanged")
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(
            purposeId: String,
            status: Int
    ) {
        Timber.d("onPreferenceCenterPurposeLegitimateInterestChanged")
    }

    override fun onShowVendorList() {
        Timber.d("onShowVendorList")
        EventBus.getDefault().post(ConsentsUpdateEvent(5, allConsents))
    }

    override fun onHideVendorList() {
        Timber.d("onHideVendorList")
        EventBus.getDefault().post(ConsentsUpdateEvent(6, allConsents))
    }

    override fun onVendorConfirmChoices() {
        Timber.d("onVendorConfirmChoices")
        notifyConsentsUpdated(allConsents)
    }

    override fun allSDKViewsDismissed(groupId: String) {
        Timber.d("allSDKViewsDismissed")
    }

    override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {
        Timber.d("onVendorListVendorConsentChanged")
    }

    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, status: Int) {
        Timber.d("onVendorListVendorLegitimateInterestChanged")
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * STORAGE_LOCATION and DOMAIN_ID; above them, their initializers would overwrite what
     * prepareConsentValues sets.
     */
    init {

        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
        // Registering this object routes the SDK's banner, preference center and vendor list
        // callbacks to the overrides above.
        otPublishersHeadlessSDK?.addEventListener(this)

        prepareConsentValues()
    }

    private fun prepareConsentValues() {
        // Only the viceallverts flavor loads values from ViceAppSettings; the ?. call leaves a
        // missing setting as null rather than the text "null".
        if (BuildConfig.FLAVOR == "viceallverts") {
            STORAGE_LOCATION =
                    viceAppSettings.valueOf("QC2GB3V3/cyzgpaD5g0JlwNaHkSMztNg39kbhya2gFk=")?.toString()

            DOMAIN_ID =
                    viceAppSettings.valueOf("srnqCImsujwaL9F47lM3gjMaYK2dNuQNPcgSASJzCB7YI55/Ifd/WL6ry9DAB3JE")?.toString()
        }
    }
}
