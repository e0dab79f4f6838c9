// Stand-in for OneTrust's OTPublishersHeadlessSDK (the OneTrust native SDK is not served by any
// registry). A consent service that is not there: startSDK succeeds locally with no banner to
// show, there is no consent UI, and no consent is recorded for any SDK or group (status -1).
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    /** Consent status for an id whose consent was never given nor refused. */
    public static final int CONSENT_NOT_COLLECTED = -1;

    public OTPublishersHeadlessSDK(Context context) {
    }

    public void addEventListener(OTEventListener listener) {
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
            OTSdkParams params, OTCallback callback) {
        callback.onSuccess(new OTResponse("no consent data on this device"));
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public void setupUI(AppCompatActivity activity, int uiType) {
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
    }

    public int getConsentStatusForSDKId(String sdkId) {
        return CONSENT_NOT_COLLECTED;
    }

    public int getConsentStatusForGroupId(String groupId) {
        return CONSENT_NOT_COLLECTED;
    }
}
