/*
 * Declares the contract an authentication delegate fulfils: setting up with an Android context,
 * authenticating against a chosen provider, authorizing a resource id or video item, logging out,
 * and reporting its state and the underlying AccessEnabler.
 */
package com.torderex.sharedcode.utils.auth;

import android.content.Context;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.model.IVideoItem;

import java.util.ArrayList;
import java.util.HashMap;

public interface IAuthDelegate {
    /**
     * Interface fields are implicitly public static final, so these three lists are single
     * instances shared by every implementation; the references are fixed but their contents can
     * still change.
     */
    ArrayList<String> tierOneMvpdIds = new ArrayList<>();
    ArrayList<String> blockedMvpdIds = new ArrayList<>();
    ArrayList<String> customProviderIds = new ArrayList<>();

    void init(Context context);

    void authenticate(IProvider provider);

    void authenticate();

    void cancelAuthentication();

    void logout();

    String getDeviceId();

    void authorize(String resourceId);

    void authorize(IVideoItem item);

    boolean isTierOneProvider(IProvider provider);

    boolean isBlockedProvider(IProvider provider);

    boolean isAuthenticated();

    boolean isInitiated();

    HashMap<String, String> getGlobalOptions();

    String generateResourceId(String resourceId, String shortName, String urlScheme, Context context);

    void checkAuthentication();

    void checkAuthorization(String rid);

    IProvider getProvider();

    AccessEnabler getAccessEnabler();

    AccessEnabler getAccessEnablerInstance();

    void finalizeAuthentication();


}
