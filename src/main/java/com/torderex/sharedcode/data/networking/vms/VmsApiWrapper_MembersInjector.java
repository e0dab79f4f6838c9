/*
 * Dagger members injector for VmsApiWrapper. It holds one provider per injected field and copies
 * their values into the wrapper's package-visible fields, either all at once or one field at a
 * time through static setters.
 */
package com.torderex.sharedcode.data.networking.vms;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VmsApiWrapper_MembersInjector implements MembersInjector<VmsApiWrapper> {
  private final Provider<ViceAppSettings> viceAppSettingsProvider;
  private final Provider<PreferenceManager> preferenceManagerProvider;
  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  public VmsApiWrapper_MembersInjector(Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider) {
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
  }

  /**
   * Returns a new injector over the given providers; it keeps no other state.
   */
  public static MembersInjector<VmsApiWrapper> create(Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider) {
    return new VmsApiWrapper_MembersInjector(viceAppSettingsProvider, preferenceManagerProvider,
        adobePassDelegateProvider);
  }

  @Override
  public void injectMembers(VmsApiWrapper instance) {
    // Fills all three fields, calling each provider's get() at this moment; VmsApiWrapper's
    // constructor reads these fields right after its inject call, so they must all be set by then.
    instance.viceAppSettings = viceAppSettingsProvider.get();
    instance.preferenceManager = preferenceManagerProvider.get();
    instance.adobePassDelegate = adobePassDelegateProvider.get();
  }

  /**
   * Each static setter assigns one field directly from a given value, with no provider involved.
   */
  public static void injectViceAppSettings(VmsApiWrapper instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectPreferenceManager(VmsApiWrapper instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(VmsApiWrapper instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }
}
