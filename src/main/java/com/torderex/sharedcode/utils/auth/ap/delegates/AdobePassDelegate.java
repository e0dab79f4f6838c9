/*
 * Wraps an AccessEnabler instance behind IAuthDelegate, configured from a requestor id stored in
 * preferences and a production or staging environment. The constructor builds the AccessEnabler
 * and registers on the EventBus; init then sets the requestor and fetches provider lists from
 * AdobePassWrapper. onEvent chains the startup steps: a set-requestor result triggers an
 * authentication check, the authentication result triggers a selected-provider request, and the
 * provider result is reported through the inherited initiated method. Public auth calls reach
 * AccessEnabler only once the inherited isInitiated flag is true, and otherwise dispatch error
 * code 10. The fetched provider lists fill inherited id lists that the tier-one and blocked
 * lookups read.
 */
package com.torderex.sharedcode.utils.auth.ap.delegates;

import android.content.Context;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerException;
import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.auth.IAuthConfig;
import com.torderex.sharedcode.utils.auth.IAuthDelegate;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;
import com.torderex.sharedcode.utils.auth.ap.model.AdobePassConfig;
import com.torderex.sharedcode.utils.auth.ap.model.CustomProvider;
import com.torderex.sharedcode.utils.auth.ap.model.ProvidersResponse;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.model.IVideoItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class AdobePassDelegate extends AccessEnablerCallbackDelegate implements IAuthDelegate {

  /**
   * Passed as the redirect argument to AccessEnabler.Factory.getInstance in the constructor.
   */
  private static final String REDIRECT_URL = "com.viceland";

  public static final String ADOBE_SERVICES_ENDPOINT = "/adobe-services";
  public static final String PRODUCTION_URL = "sp.auth.adobe.com";
  public static final String STAGING_URL = "sp.auth-staging.adobe.com";
  /**
   * Static, so the environment last read by any constructor decides isAdobeProductionEnvironment
   * for every caller; it stays empty, which counts as non-production, until a constructor finds a
   * non-empty requestor id.
   */
  private static String adobeEnvironment = "";
  /**
   * Read from the preferences key tvRequestorId; it selects the config in getViceIAuthConfig and
   * the provider list fetched in getTierOneMvpds, and fills the {{requestorId}} placeholder in
   * generateResourceId.
   */
  private static String tvRequestorId;
  public static final int MVPD_LOGIN = 34;
  public static final int MVPD_PICKER = 33;
  /**
   * Passed with code 10 to dispatchAuthError by each guarded method when isInitiated is false; set
   * from a string resource in the constructor.
   */
  public static String authInitError;
  public static String setRequestorError;

  private AccessEnabler accessEnabler;
  private IAuthConfig config;
  /**
   * Null until an authentication event arrives; isAuthenticated() and getProvider() both treat
   * null as not authenticated.
   */
  private Boolean isAuthenticated;
  private ViceAppSettings viceAppSettings;
  private PreferenceManager preferenceManager;
  /**
   * Holds the error code from the last InternalAuthenticated or InternalNotAuthenticated event
   * until the provider event hands it to initiated.
   */
  private String authNErrorCode;
  private static final String CUSTOM_TABS_CONNECTION =
      "android.support.customtabs.action.CustomTabsService";

  public AdobePassDelegate(Context context, ViceAppSettings viceAppSettings,
      PreferenceManager preferenceManager)
      throws AccessEnablerException {
    this.viceAppSettings = viceAppSettings;
    this.preferenceManager = preferenceManager;

    // An empty stored id skips all setup below, leaving accessEnabler and config null and the
    // object unregistered from the EventBus, so init then does nothing.
    tvRequestorId = preferenceManager.getString("tvRequestorId", "");
    System.out.println("tvRequestorId: " + tvRequestorId);
    String signedRequestorId;
    String tempPassSignedRequestorId;

    if (tvRequestorId != null && !tvRequestorId.isEmpty()) {
      config = getViceIAuthConfig(context);
      tempPassSignedRequestorId = viceAppSettings.valueOf("mYPXuiTtiNrFxaV1T9LUyZXIzjvbba4UzfM1XrKixOJnp4zPIONerZiMSirG8n7vBZAkg3jUiBGxj5TiMSnZ3vPqMTE6CIOPWeCVjRtHzXwIiwBk6t4D6XSFBRq4OGQ3/DBf85FXW0tggtOVyhaFfoHwF7RMOXO/0JyXAntjo6PSvZ/EIKLz6kZBZbd4k6SAaM833UvR2y05z1r/pTOd9h2nlxlSrRe/ZDXN6oi1UUkViGKKgxLK5f+R3S26L4o9pxtv3BYRNp8fsFQC4fo0LVUHsISxVfGiereAulPjpbCf7432N+KFTmL2xWL1jMQoRYQPnddveLoDM0B4qHlcgEr3ghqSsC+gfna1UNpfOzjxNyx7yVNuX1NuttScdkW0bD7QWI4ITImxnqAjhsuqxryEezZpzEqZ6y1cGkAoUfCCpAgZ0x3dsOBDKGwPkr190LUBk4IUNaHpha9s4AuVcSSgUpBzNfYCPo8BQqKZ3b4+X+t2R17yG5eGBImksAxqHMq6VaCs5Viu4KKnkuoVLxQGEc4tQd/V59mnTgJ66d99ExY9RAGzl2nnG4R2uOUbUmqRrZ7urSGbvt8L4F3sUdL0BP+pfXrUzuSQ9KGrjlCwCw3aGB38I76hNaLr9Le22wINTkAvMAwdrDyYAJd41OIwe6kHp7jrCF0Fzeho5bE=");
      String productionTempPassSignedRequestorId = viceAppSettings.valueOf("mYPXuiTtiNrFxaV1T9LUyToURh1HeZkdL3qGBqqEBDzUaSN3DSdxDCU5ROuKdAX2oUbKJXKxnc/KP6sV0N0j4OtvyKsh3Dqi0fFjLr5Gx+B1QLmcZ5XpGxSOmzJ1cPRUaNskTJ/pmsMg07UswjnC3sejnj5BrJxsGF+w0zqQt4gS655FMZtlmirkhUHPsN0Hbju2VqM/eOvw3dnXyrZGZSwFmnyvpBdx7nJXqSZVKIDPmRrikqxEsTZLfUyB420Lh6avGTeELK8diDugQHmash6qmFGbdbEox1ILNIvYyJvHsgeNtDoUS2O5N2WBGCaG1OxkjnfuKR23UvIRQfkNWhqwmKOZ8SYlM0VWUeWzQIl/nKsUQV99HjmSW4cFO82HR/vAQkjQiyoOVM6p7/qf3mrxycGx2XjXhulx5qOZLzZxs2nEiCyHJO8PCNCsdBIOy8w5s5mO91VxE1BiL6jMIBAyR3Lfmu0adwCE+5fYsaemlPwxkboC06vsf1OpVFFlPnaan8My8HviTOhiuYO9yuyK7HXNNKMDgZOQVx1jhHlV0LpQC/Et55lHHKB9ES/5uJIM9GQIPdBcubeQaLUv+Mh6uVj1AagACz1UujwC09/pNUsLUjoFZIaGn5Gnvl7dTsXmLNGVsXFmw0176GhoUPdVbsTz3KkWd0KklcfZxz4=");

      setRequestorError = context.getString(R.string.set_requestor_fail);
      authInitError = context.getString(R.string.api_not_initiated);

      adobeEnvironment  = preferenceManager.getString("adobe_environment", PRODUCTION_URL);

      // The signed requestor id must match the environment: adobe_environment equal to
      // PRODUCTION_URL picks the production value, and any other stored value, such as
      // STAGING_URL, picks the other one.
      if (isAdobeProductionEnvironment()) {
        signedRequestorId = productionTempPassSignedRequestorId;
      } else {
        signedRequestorId = tempPassSignedRequestorId;
      }

      accessEnabler =
          AccessEnabler.Factory.getInstance(context, adobeEnvironment, signedRequestorId,
              REDIRECT_URL);
      // Makes this object, through its AccessEnablerCallbackDelegate base, the receiver of
      // AccessEnabler callbacks.
      accessEnabler.setDelegate(this);

      // check if class is already registered
      if (EventBus.getDefault().isRegistered(this) == false) {
        EventBus.getDefault().register(this);
      }
    }
  }

  public static boolean isAdobeProductionEnvironment(){
    // Exact comparison with PRODUCTION_URL, so both an empty and a staging environment return
    // false.
    return adobeEnvironment.equals(PRODUCTION_URL);
  }

  @Override public void init(Context context) {
    Timber.d("init");

    try {
      // config is null when the constructor skipped setup or the stored id matched neither known
      // requestor, and init is then a no-op.
      if (config != null) {
        setDeviceInfo();

        // Production uses the plain setRequestor call; any other environment also passes the
        // config's endpoints.
        if(isAdobeProductionEnvironment()) {
          accessEnabler.setRequestor(config.getRequestorId());
        }else{
          accessEnabler.setRequestor(config.getRequestorId(), config.getEndpoints());
        }

        // Provider lists are requested after setRequestor; an exception from either step is only
        // logged, so callers get no failure signal from init.
        getTierOneMvpds(context);
      }
    } catch (Exception e) {
      Timber.d("Caught exception setting accessEnabler requestor: %s", e.getMessage());
    }
  }

  @Override public boolean isInitiated() {
    return isInitiated;
  }

  @Override public boolean isAuthenticated() {
    return isAuthenticated == null ? false : isAuthenticated;
  }

  @Override public IProvider getProvider() {
    // A stored currentProvider is exposed only once initiated and positively authenticated; in
    // every other state callers get null.
    if (isInitiated && isAuthenticated != null && isAuthenticated) {
      return currentProvider;
    } else {
      return null;
    }
  }

  @Override public void authenticate() {
    Timber.d("authenticate");

    if (isInitiated) {
      setDeviceInfo();
      accessEnabler.getAuthentication(false, null);
    } else {
      // Code 10 with authInitError and auth_init_error_message is the shared response of each
      // guarded method when isInitiated is false.
      dispatchAuthError(Integer.valueOf(10), authInitError,
          R.string.auth_init_error_message);
    }
  }

  @Override public void checkAuthentication() {
    if (isInitiated) {
      setDeviceInfo();
      accessEnabler.checkAuthentication();
    } else {
      dispatchAuthError(Integer.valueOf(10), authInitError,
          R.string.auth_init_error_message);
    }
  }

  @Override public void authenticate(IProvider provider) {
    if (isInitiated) {
      Timber.d("authenticate provider, provider: %s", provider.getName());
      // Stores the chosen provider before asking AccessEnabler to select it by id;
      // cancelAuthentication clears both the same way, with null.
      currentProvider = provider;
      setDeviceInfo();
      accessEnabler.setSelectedProvider(currentProvider.getId());
    } else {
      dispatchAuthError(Integer.valueOf(10), authInitError,
          R.string.auth_init_error_message);
    }
  }

  /**
   * Called before most AccessEnabler requests in this class to stamp device type, client type and
   * OS on the AccessEnabler context; it does nothing while accessEnabler is null.
   */
  private void setDeviceInfo() {
    if (accessEnabler != null) {
      accessEnabler.getContext().getDeviceInfo().setDeviceType("mobile");
      accessEnabler.getContext().getDeviceInfo().setClientType("android");
      accessEnabler.getContext().getDeviceInfo().setOs("Android");
    }
  }

  @Override public void finalizeAuthentication() {
    Timber.d("finalizeAuthentication");
    if (isInitiated) {
      accessEnabler.getAuthenticationToken();
    } else {
      dispatchAuthError(Integer.valueOf(10), authInitError,
          R.string.auth_init_error_message);
    }
  }

  @Override public AccessEnabler getAccessEnabler() {
    return accessEnabler;
  }

  @Override public void cancelAuthentication() {
    Timber.d("cancelAuthentication, isInitiated: %s", isInitiated);
    if (isInitiated) {
      currentProvider = null;
      setDeviceInfo();
      accessEnabler.setSelectedProvider(null);
    } else {
      dispatchAuthError(Integer.valueOf(10), authInitError,
          R.string.auth_init_error_message);
    }
  }

  @Override public void logout() {
    Timber.d("logout");
    if (isInitiated) {
      // Sets the inherited isLoggingOut flag first, then issues completeLogout and logout in that
      // order.
      isLoggingOut = true;
      setDeviceInfo();
      accessEnabler.completeLogout();
      accessEnabler.logout();
    } else {
      dispatchAuthError(Integer.valueOf(10), authInitError,
          R.string.auth_init_error_message);
    }
  }

  @Override public void authorize(String resourceId) {
    Timber.d("authorize: %s", resourceId);
    if (isInitiated) {
      setDeviceInfo();
      accessEnabler.getAuthorization(resourceId);
    } else {
      dispatchAuthError(Integer.valueOf(10), authInitError,
          R.string.auth_init_error_message);
    }
  }

  @Override public void authorize(IVideoItem videoItem) {
    Timber.d("authorize videoItem");
    // Keeps the item in the inherited videoItem field, then goes through the guarded
    // authorize(String) path with its resource id.
    this.videoItem = videoItem;
    authorize(videoItem.getResourceId());
  }

  @Override public void checkAuthorization(String resourceId) {
    if (isInitiated) {
      setDeviceInfo();
      accessEnabler.checkAuthorization(resourceId);
    } else {
      dispatchAuthError(Integer.valueOf(10), authInitError,
          R.string.auth_init_error_message);
    }
  }

  /**
   * The Internal authentication cases store isAuthenticated and authNErrorCode before requesting
   * the selected provider, because the provider cases read both when calling initiated; reordering
   * these steps would report stale values.
   */
  @Subscribe public void onEvent(AdobePassEvent event) {
    final String eventType = event.eventType;
    Map<String, Object> eventData = event.eventData;
    Timber.d("onEvent: %s", eventType);

    switch (eventType) {
      case "InternalSetRequestorComplete":
        setDeviceInfo();
        accessEnabler.checkAuthentication();
        break;
      case "Authenticated":
        isAuthenticated = true;
        currentProvider = (IProvider) event.eventData.get("provider");
        break;
      case "NotAuthenticated":
      case "Logout":
        // While TempPassManager reports a temp pass activation as triggered, these events leave
        // isAuthenticated unchanged.
        if (!TempPassManager.INSTANCE.isTempPassActivateTriggered) {
          isAuthenticated = false;
        }
        break;
      case "InternalAuthenticated":
        // The Boolean from the event is stored as-is, so a missing key leaves isAuthenticated
        // null, which reads as false.
        isAuthenticated = (Boolean) event.eventData.get("isAuthenticated");
        authNErrorCode = (String) event.eventData.get("errorCode");
        setDeviceInfo();
        accessEnabler.getSelectedProvider();
        break;
      case "InternalNotAuthenticated":
        isAuthenticated = (Boolean) event.eventData.get("isAuthenticated");
        authNErrorCode = (String) event.eventData.get("errorCode");
        setDeviceInfo();
        accessEnabler.getSelectedProvider();
        break;
      case "InternalNoProvider":
      case "InternalGotProvider":
        IProvider provider = (IProvider) event.eventData.get("provider");
        // Reports the stored authentication flag, the provider carried by the event and the stored
        // error code to the inherited initiated method.
        initiated(isAuthenticated, provider, authNErrorCode);
        break;
      case "AuthTracking":
        // Tracking and status events are only logged; a null eventData skips the log line.
        if (event.eventData != null) {
          Timber.d("trackingData: " + Arrays.toString(
              ((ArrayList) event.eventData.get("trackingData")).toArray()));
        }
        break;
      case "AdvancedStatus":
        if (event.eventData != null) {
          Timber.d("AdvancedStatus - Id: " + (String) event.eventData.get("id")
              + " - Message: "
              + (String) event.eventData.get("messsage"));
        }
        break;
    }
  }

  public void getMetadata(MetadataKey metadataKey) {
    // Forwards without the isInitiated guard or setDeviceInfo, so accessEnabler must already have
    // been built by the constructor.
    accessEnabler.getMetadata(metadataKey);
  }

  /* Builds an IAuthConfig for the stored requestor id, or null if it is unknown */
  public IAuthConfig getViceIAuthConfig(Context context) {
    // Each recognized id yields its own requestor id and signed requestor id, both read through
    // viceAppSettings.valueOf, paired with the current static adobeEnvironment.
    Timber.d("getViceIAuthConfig");

    if (tvRequestorId == null) {
      return null;
    }
    String requestorId;
    String signedRequestorId;

    if (tvRequestorId.equals(viceAppSettings.valueOf("GiRdJ4yCwVxLQ1DivuYoGA=="))) {
      requestorId = viceAppSettings.valueOf("GiRdJ4yCwVxLQ1DivuYoGA==");
      signedRequestorId = viceAppSettings.valueOf("WFYvCy8uPsH300sG/NTTxQ0MxG5kKlVlbdehJEQ9GcU/itGD2gNDRStxTymzpZmj70OgNupP8c9ANS1ARN+1giGJNdoJVYEwB8yiwd0MiyJ8aH/D2PnRAt1V6WOmWyglIo4/xM9u5DhvYRxSsfN9pQjpx5Rsoh6Q3+/vhOlxz9uz+mJUhsUT/r8j2yUprJkHrr5ksdToIErLaotVxgqNGZzvPKSudR83RwzJguIa/lI=");
    } else if (tvRequestorId.equals(viceAppSettings.valueOf("EJvCNhsYd/srXeJTW/USCA=="))) {
      requestorId = viceAppSettings.valueOf("EJvCNhsYd/srXeJTW/USCA==");
      signedRequestorId = viceAppSettings.valueOf("ETVS44FU37gky27W2mK7HDhEja/Af0fYhAQ49ms5e6/M4KPVpfW+CZwiVokhQ9V1bWnh4O7yhqX321MsgOJs6z0GeaNhSpvBQc8ElGtXH4YYDQPV6V4PyRJpJnVzvAmcbOodWfH4pUHnAlYpDofAtYbJvyk0O2aZ38poYPXfSJZYwl6e4tGXhZB+/n/0KxypNOpdyllbVLI7vNfDM0+xBgO5bTSmoOp9rOLmkcf5lIG4y/4eOemTL8TleQYveuMluQVIfFVgn9NGSza/vQxkTC6MN5ZFzKwfcAs0yeGnvZ4wBrlfZv6oKBe09FF8r5uRXDT6ylC0YIATKEfeE3mDzhLvrMmwnlC2cxcAPTzv7adIfdp6N3ef8KJmJRNvRue2FFKe1G3KbQ+ZUp8GYoRWnLaODVXQJgHTyua//tRlU/epMyjDuMJ0RqSqHU+0ltSxOmd6X4utCm1QBtBNx6r+I0mSwWsKVCGqqq+7OliAkOBn+dz5poDy3zi+r9Jv2+7YO6SC0ucrg7sgmEFUAX3xJ8Pdu77M7aWAijpZ90ps9rWonoNNmuTTwHjbOZ2d19niEXdphprqLxWCzewjDQt9GwTE6ZThVFPS9paCGs+i1Md+admhuWWRXDsbyGTG1z6E1TO+oAepkw5yJsnuULNYul+YmcPJG8TYKKo4GNlg2/mWEI1Vtxc2gf5mpukqE5UFfgHjF4XT86bkTxfSeFaC7NxhO5aJ1cJwnl23DnA3FbuW/H4Sp0lvOG2a4usrSE8L/3DwuIssv0r1z8B783IbozcA6nAwQZWVPtv4dznJ6tYitO6sYdk8WAwRzuoDwz0DNAs3/+Ax6+ur22cbFas0TKWpuRXcFMmrHSuNq8CKJ8qqEGJY0GIQd7wp/VIV4vG9YsdiBanxepggaxmBRpaNmQ==");
    } else {
      return null;
    }

    Timber.d("getViceIAuthConfig: adobeEnvironment: %s", adobeEnvironment);
    Timber.d("getViceIAuthConfig: requestorId: %s", requestorId);
    return new AdobePassConfig(requestorId, signedRequestorId, adobeEnvironment);
  }

  public void getTierOneMvpds(Context context) {
    Timber.d("getTierOneMvpds");
    if (tvRequestorId == null) {
      return;
    }
    // The stored id picks the list: one known id fetches getCAProviders, the other
    // getEnUSProviders, and any other id fetches nothing.
    if (!tvRequestorId.equals("") && tvRequestorId.equals(
        viceAppSettings.valueOf("EJvCNhsYd/srXeJTW/USCA=="))) {

      // Results arrive through onNext into handleProviders; errors are only logged, leaving the
      // earlier lists unchanged, and the Disposable is not kept.
      AdobePassWrapper.getInstance().getCAProviders().subscribe(new Observer<ProvidersResponse>() {
        @Override public void onSubscribe(Disposable d) {

        }

        @Override public void onNext(ProvidersResponse providersResponse) {
          handleProviders(providersResponse);
        }

        @Override public void onError(Throwable e) {
          Timber.e("onError - error: " + e.getMessage());
        }

        @Override public void onComplete() {

        }
      });
    } else if (!tvRequestorId.equals("") && tvRequestorId.equals(
        viceAppSettings.valueOf("GiRdJ4yCwVxLQ1DivuYoGA=="))) {

      AdobePassWrapper.getInstance().getEnUSProviders().subscribe(new Observer<ProvidersResponse>() {
        @Override public void onSubscribe(Disposable d) {

        }

        @Override public void onNext(ProvidersResponse providersResponse) {
          handleProviders(providersResponse);
        }

        @Override public void onError(Throwable e) {
          Timber.e("onError - error: " + e.getMessage());
        }

        @Override public void onComplete() {

        }
      });
    }
  }

  /**
   * Each of tier1, blocked and customProviders replaces its list only when the response array is
   * non-null and non-empty: tier1 = ["x","y"] leaves exactly x and y, while tier1 = [] or null
   * keeps the earlier ids.
   */
  private void handleProviders(ProvidersResponse providersResponse) {
    Timber.d("handleProviders");

    if (providersResponse.tier1 != null) {
      final ArrayList<String> arrayTierOne =
          new ArrayList<>(Arrays.asList(providersResponse.tier1));
      if (arrayTierOne.size() > 0) {
        tierOneMvpdIds.clear();
      }
      for (int i = 0; i < arrayTierOne.size(); i++) {
        tierOneMvpdIds.add(arrayTierOne.get(i));
        Timber.d("MVPDSelector (String)arrayTierOne.get(i): %s", arrayTierOne.get(i));
      }
      // Hands the same filled list object back through the inherited setter.
      setTierOneMvpdIds(tierOneMvpdIds);
    }
    if (providersResponse.blocked != null) {
      final ArrayList<String> arrayBlocked = new ArrayList<>(Arrays.asList(providersResponse.blocked));
      if (arrayBlocked.size() > 0) {
        blockedMvpdIds.clear();
      }
      blockedMvpdIds.addAll(arrayBlocked);
    }
    if (providersResponse.customProviders != null) {
      final ArrayList<CustomProvider> arrayCustomProviders =
          new ArrayList<CustomProvider>(Arrays.asList(providersResponse.customProviders));
      if (arrayCustomProviders.size() > 0) {
        customProviderIds.clear();
      }
      for (int i = 0; i < arrayCustomProviders.size(); i++) {
        // Keeps only the id's value string from each custom provider.
        customProviderIds.add(arrayCustomProviders.get(i).id.value);
      }
    }
  }

  /**
   * Static helper; ProviderInstaller.installIfNeeded updates the device security provider through
   * Google Play services, and its failures, like a missing TLSv1.2 algorithm, are only printed.
   */
  public static void initializeSSLContext(Context mContext) {
    try {
      SSLContext.getInstance("TLSv1.2");
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }

    try {
      ProviderInstaller.installIfNeeded(mContext.getApplicationContext());
    } catch (GooglePlayServicesRepairableException e) {
      e.printStackTrace();
    } catch (GooglePlayServicesNotAvailableException e) {
      e.printStackTrace();
    }
  }

  /**
   * Global method to determine whether a provider is tier one
   *
   * @param provider Provider to match against the tier one provider ID list
   * @return Boolean value determining whether the given provider is in the tier one provider ID list
   */
  @Override
  public boolean isTierOneProvider(IProvider provider) {
    // The provider id is lower-cased before lookup, so stored ids match only if they are lower
    // case; a stored "Abc" never matches.
    return tierOneMvpdIds.contains(provider.getId().toLowerCase());
  }

  /**
   * Global method to determine whether a provider is blocked
   *
   * @param provider Provider to match against the blocked provider ID list
   * @return Boolean value determining whether the given provider is in the blocked provider ID list
   */
  @Override
  public boolean isBlockedProvider(IProvider provider) {
    // Same lower-case rule as isTierOneProvider, checked against the blocked id list.
    return blockedMvpdIds.contains(provider.getId().toLowerCase());
  }

  @Override
  public String generateResourceId(String title, String guid, String rating, Context context) {
    // Fills placeholders in the asset template, and an unreadable asset gives an empty template
    // and result. A null title becomes an empty string and any other is URL-encoded, so "A B"
    // becomes "A+B"; a null or empty rating becomes TV-MA.
    String xmlContent = readXmlFromFile(context);
    String resourceId = xmlContent;
    resourceId = resourceId.replace("{{requestorId}}", tvRequestorId);
    resourceId = resourceId.replace("{{urlEncodedTitle}}", title != null ? URLEncoder.encode(title):"");
    resourceId = resourceId.replace("{{guid}}", guid);
    resourceId = resourceId.replace("{{rating}}", (rating == null || rating.equals("")) ? "TV-MA":rating);
    Timber.d("ResourceId: %s", resourceId);
    return resourceId;
  }

  /**
   * Private method to read the file that contains the resource ID format
   *
   * @param context A context that to access the Asset manager
   * @return A string containing the file content
   */
  private String readXmlFromFile(Context context) {

    // Lines are appended without separators, so lines "<a>" and "</a>" yield "<a></a>"; a missing
    // or unreadable asset is logged and the empty string is returned.
    String ret = "";

    try {
      InputStream inputStream = context.getAssets().open("web/resourceId.xml");

      if (inputStream != null) {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String receiveString;
        StringBuilder stringBuilder = new StringBuilder();

        while ((receiveString = bufferedReader.readLine()) != null) {
          stringBuilder.append(receiveString);
        }

        inputStream.close();
        ret = stringBuilder.toString();
      }
    } catch (FileNotFoundException e) {
      Timber.d("File not found: %s", e.toString());
    } catch (IOException e) {
      Timber.d("Can not read file: %s", e.toString());
    }

    return ret;
  }

  @Override
  public String getDeviceId() {
    // Reads the id from the AccessEnabler context's storage manager, so accessEnabler must have
    // been built by the constructor.
    return accessEnabler.getContext().storageManager.getDeviceId();
  }

  public String getProviderString() {
    // Returns "none" when not initiated or when getProvider exposes no authenticated provider.
    if (isInitiated() && getProvider() != null) {
      return getProvider().getName();
    }

    return "none";
  }

  @Override
  public HashMap<String, String> getGlobalOptions() {
    HashMap<String, String> options = new HashMap<String, String>();
    try {
      // Reads AccessEnabler's private globalOptions field by reflection and returns that map
      // object itself; any failure, or a value that is not a HashMap, yields a new empty map.
      Field field = accessEnabler.getClass().getDeclaredField("globalOptions");
      field.setAccessible(true);
      Object obj = field.get(accessEnabler);
      if (obj instanceof HashMap) {
        options = (HashMap<String, String>)obj;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return options;
  }

  @Override
  public AccessEnabler getAccessEnablerInstance() {
    try {
      // Invokes the private static getCurrentInstance by reflection with a null receiver; any
      // reflection failure prints the stack trace and returns null.
      Method method = accessEnabler.getClass().getDeclaredMethod("getCurrentInstance");
      method.setAccessible(true);
      return (AccessEnabler)method.invoke(null);
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }
}
