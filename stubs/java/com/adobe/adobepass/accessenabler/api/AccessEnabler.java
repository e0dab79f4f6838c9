// Stand-in for Adobe Pass AccessEnabler (Adobe ships the SDK outside any registry). A TV-provider
// sign-in service with no network: it answers "not signed in" until the app's own flow signs in
// through it (getAuthentication shows the provider list, setSelectedProvider with a listed
// provider signs in). The provider signed in with is kept in this app's preferences, and
// authorization gives a local media token only while signed in.
package com.adobe.adobepass.accessenabler.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.adobe.adobepass.accessenabler.models.MetadataStatus;
import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccessEnabler {
    public static final int ACCESS_ENABLER_STATUS_ERROR = 0;
    public static final int ACCESS_ENABLER_STATUS_SUCCESS = 1;
    public static final String USER_NOT_AUTHENTICATED_ERROR = "User Not Authenticated Error";
    public static final String USER_NOT_AUTHORIZED_ERROR = "User Not Authorized Error";
    public static final String PROVIDER_NOT_SELECTED_ERROR = "Provider not Selected Error";

    /** The providers this stand-in offers. */
    private static final List<Mvpd> PROVIDERS = Arrays.asList(
            new Mvpd("localtv", "Local TV Provider", ""));
    private static final String PREFS = "adobepass_standin";
    private static final String KEY_PROVIDER = "signed_in_provider";

    public static class Factory {
        public static AccessEnabler getInstance(Context context, String environment,
                String signedRequestorId, String redirectUrl) throws AccessEnablerException {
            if (context == null) {
                throw new AccessEnablerException("A context is required");
            }
            return new AccessEnabler(context.getApplicationContext());
        }
    }

    private final AccessEnablerContext accessEnablerContext;
    private final SharedPreferences preferences;
    private IAccessEnablerDelegate delegate;
    private String requestor;

    AccessEnabler(Context context) {
        this.accessEnablerContext = new AccessEnablerContext(context);
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setDelegate(IAccessEnablerDelegate delegate) {
        this.delegate = delegate;
    }

    public AccessEnablerContext getContext() {
        return accessEnablerContext;
    }

    public void setRequestor(String requestorId) {
        requestor = requestorId;
        delegate.setRequestorComplete(requestorId != null
                ? ACCESS_ENABLER_STATUS_SUCCESS : ACCESS_ENABLER_STATUS_ERROR);
    }

    public void setRequestor(String requestorId, ArrayList<String> endpoints) {
        setRequestor(requestorId);
    }

    /** Signed in: reports it. Otherwise offers the providers to sign in with. */
    public void getAuthentication(boolean forceAuthn, Map<String, Object> genericData) {
        if (!forceAuthn && signedInProvider() != null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, null);
        } else {
            delegate.displayProviderDialog(new ArrayList<>(PROVIDERS));
        }
    }

    public void checkAuthentication() {
        reportAuthentication();
    }

    public void getAuthenticationToken() {
        reportAuthentication();
    }

    /** A listed provider signs in; null or an unknown id cancels the sign-in. */
    public void setSelectedProvider(String providerId) {
        Mvpd provider = findProvider(providerId);
        if (provider == null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, PROVIDER_NOT_SELECTED_ERROR);
            return;
        }
        preferences.edit().putString(KEY_PROVIDER, provider.getId()).apply();
        delegate.selectedProvider(provider);
        delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, null);
    }

    public void getSelectedProvider() {
        delegate.selectedProvider(signedInProvider());
    }

    public void getAuthorization(String resourceId) {
        checkAuthorization(resourceId);
    }

    public void checkAuthorization(String resourceId) {
        if (signedInProvider() != null) {
            delegate.setToken(UUID.randomUUID().toString(), resourceId);
        } else {
            delegate.tokenRequestFailed(resourceId, USER_NOT_AUTHENTICATED_ERROR, null);
        }
    }

    public void logout() {
        preferences.edit().remove(KEY_PROVIDER).apply();
        delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, USER_NOT_AUTHENTICATED_ERROR);
    }

    public void completeLogout() {
    }

    /** No user metadata is held here, so every key answers with an empty result. */
    public void getMetadata(MetadataKey key) {
        delegate.setMetadataStatus(key, new MetadataStatus(null));
    }

    private void reportAuthentication() {
        if (signedInProvider() != null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, null);
        } else {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, USER_NOT_AUTHENTICATED_ERROR);
        }
    }

    private Mvpd signedInProvider() {
        return findProvider(preferences.getString(KEY_PROVIDER, null));
    }

    private static Mvpd findProvider(String providerId) {
        for (Mvpd provider : PROVIDERS) {
            if (provider.getId().equals(providerId)) {
                return provider;
            }
        }
        return null;
    }
}
