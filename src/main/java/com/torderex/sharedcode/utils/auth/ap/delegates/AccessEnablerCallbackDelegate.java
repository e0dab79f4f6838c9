package com.torderex.sharedcode.utils.auth.ap.delegates;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.adobe.adobepass.accessenabler.models.MetadataStatus;
import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.auth.ap.model.ProviderFactory;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.model.IVideoItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Turns AccessEnabler's callbacks into AdobePassEvents. Until initiated() runs, the sign-in
 * answers go out as "Internal*" events, which the subclass chains into its set-up; after that they
 * go out as the public events the screens listen to.
 */
public abstract class AccessEnablerCallbackDelegate implements IAccessEnablerDelegate {

    protected boolean isInitiated;
    protected IProvider currentProvider;
    protected IVideoItem videoItem;
    protected boolean isLoggingOut;

    /**
     * Tier-one ids get the app's own logos when providers are built from AccessEnabler's list.
     */
    private ArrayList<String> tierOneProviderIds = new ArrayList<>();

    public void setTierOneMvpdIds(ArrayList<String> tierOneMvpdIds) {
        this.tierOneProviderIds = tierOneMvpdIds;
    }

    /**
     * Ends the set-up chain: from here on callbacks go out as public events.
     */
    protected void initiated(Boolean isAuthenticated, IProvider provider, String errorCode) {
        isInitiated = true;
        currentProvider = provider;
        HashMap<String, Object> data = new HashMap<>();
        data.put("isAuthenticated", isAuthenticated);
        data.put("provider", provider);
        data.put("errorCode", errorCode);
        post("AuthInitiated", data);
    }

    /**
     * stringRes is the string resource the screens show as the error's details.
     */
    protected void dispatchAuthError(Integer code, String message, int stringRes) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("currentProvider", currentProvider != null ? currentProvider.getId() : null);
        data.put("errorType", code);
        data.put("errorMessage", message);
        data.put("errorDetailsResourceId", stringRes);
        post("AuthError", data);
    }

    @Override
    public void setRequestorComplete(int status) {
        Timber.d("setRequestorComplete: %d", status);
        if (status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS) {
            post("InternalSetRequestorComplete", new HashMap<>());
        } else {
            dispatchAuthError(status, AdobePassDelegate.setRequestorError, R.string.auth_init_error_message);
        }
    }

    /**
     * After a logout request the "not signed in" answer goes out as "Logout", and the provider is
     * cleared.
     */
    @Override
    public void setAuthenticationStatus(int status, String errorCode) {
        Timber.d("setAuthenticationStatus: %d, %s", status, errorCode);
        boolean authenticated = status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS;
        HashMap<String, Object> data = new HashMap<>();
        data.put("isAuthenticated", authenticated);
        data.put("errorCode", errorCode);
        if (!isInitiated) {
            post(authenticated ? "InternalAuthenticated" : "InternalNotAuthenticated", data);
            return;
        }
        data.put("provider", currentProvider);
        if (authenticated) {
            post("Authenticated", data);
        } else if (isLoggingOut) {
            isLoggingOut = false;
            currentProvider = null;
            post("Logout", data);
        } else {
            post("NotAuthenticated", data);
        }
    }

    /**
     * During set-up the answer is the stored provider, if any. Later it is the provider just
     * signed in with; a provider already chosen with the same id is kept, with its logos.
     */
    @Override
    public void selectedProvider(Mvpd mvpd) {
        IProvider provider = ProviderFactory.createProvider(mvpd, tierOneProviderIds);
        if (!isInitiated) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("provider", provider);
            post(provider == null ? "InternalNoProvider" : "InternalGotProvider", data);
        } else if (provider != null
                && (currentProvider == null || !provider.getId().equals(currentProvider.getId()))) {
            currentProvider = provider;
        }
    }

    @Override
    public void displayProviderDialog(ArrayList<Mvpd> mvpds) {
        ArrayList<IProvider> providers = new ArrayList<>();
        if (mvpds != null) {
            for (Mvpd mvpd : mvpds) {
                if (mvpd != null) {
                    providers.add(ProviderFactory.createProvider(mvpd, tierOneProviderIds));
                }
            }
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("providers", providers);
        post("DisplayProviderSelector", data);
    }

    @Override
    public void setToken(String token, String resourceId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("shortMediaToken", token);
        data.put("resourceId", resourceId);
        data.put("videoItem", videoItem);
        post("Authorized", data);
    }

    @Override
    public void tokenRequestFailed(String resourceId, String errorCode, String errorDescription) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("resourceId", resourceId);
        data.put("videoItem", videoItem);
        data.put("errorCode", errorCode);
        data.put("errorDetails", errorDescription);
        post("NotAuthorized", data);
    }

    @Override
    public void setMetadataStatus(MetadataKey key, MetadataStatus result) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("key", key);
        data.put("result", result);
        post("Metadata", data);
    }

    private void post(String eventType, HashMap<String, Object> data) {
        EventBus.getDefault().post(new AdobePassEvent(eventType, data));
    }
}
