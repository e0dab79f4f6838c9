// Stand-in for Adobe Pass AccessEnabler's delegate interface (Adobe ships the SDK outside any
// registry): the answers AccessEnabler gives the app.
package com.adobe.adobepass.accessenabler.api;

import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.adobe.adobepass.accessenabler.models.MetadataStatus;
import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.ArrayList;

public interface IAccessEnablerDelegate {
    /** After setRequestor: AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS or _ERROR. */
    void setRequestorComplete(int status);

    /** Signed in (status SUCCESS, errorCode null) or not (status ERROR and the reason). */
    void setAuthenticationStatus(int status, String errorCode);

    /** The media token that authorizes resourceId. */
    void setToken(String token, String resourceId);

    void tokenRequestFailed(String resourceId, String errorCode, String errorDescription);

    /** The provider signed in with, or null. */
    void selectedProvider(Mvpd mvpd);

    /** The providers to choose from; the app answers with setSelectedProvider. */
    void displayProviderDialog(ArrayList<Mvpd> mvpds);

    void setMetadataStatus(MetadataKey key, MetadataStatus result);
}
