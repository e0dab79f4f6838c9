// Stand-in for OneTrust's OTEventListener (the OneTrust native SDK is not served by any registry):
// the consent UI callbacks, all doing nothing unless overridden.
package com.onetrust.otpublishers.headless.Public;

/**
 * Abstract base for consent banner, preference center and vendor list event callbacks; every
 * method here has an empty body, so subclasses override only what they need.
 */
public abstract class OTEventListener {
    public void onShowBanner() {
    }

    public void onHideBanner() {
    }

    public void onBannerClickedAcceptAll() {
    }

    public void onBannerClickedRejectAll() {
    }

    public void onShowPreferenceCenter() {
    }

    public void onHidePreferenceCenter() {
    }

    public void onPreferenceCenterAcceptAll() {
    }

    public void onPreferenceCenterRejectAll() {
    }

    public void onPreferenceCenterConfirmChoices() {
    }

    public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus) {
    }

    public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest) {
    }

    public void onShowVendorList() {
    }

    public void onHideVendorList() {
    }

    public void onVendorConfirmChoices() {
    }

    public void allSDKViewsDismissed(String interactionType) {
    }

    public void onVendorListVendorConsentChanged(String vendorId, int consentStatus) {
    }

    public void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest) {
    }
}
