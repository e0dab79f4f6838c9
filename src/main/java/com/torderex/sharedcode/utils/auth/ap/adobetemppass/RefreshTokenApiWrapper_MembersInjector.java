/*
 * Sets the two injected fields of a RefreshTokenApiWrapper from their providers. injectMembers
 * asks each provider for a value and passes it to a static setter that assigns the package-visible
 * field directly, which is why those fields cannot be private.
 */
package com.torderex.sharedcode.utils.auth.ap.adobetemppass;

import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshTokenApiWrapper_MembersInjector implements MembersInjector<RefreshTokenApiWrapper> {
  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  public RefreshTokenApiWrapper_MembersInjector(
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider) {
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
  }

  /**
   * Only wraps the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<RefreshTokenApiWrapper> create(
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider) {
    return new RefreshTokenApiWrapper_MembersInjector(
        viceAppSettingsProvider, adobePassDelegateProvider);
  }

  @Override
  public void injectMembers(RefreshTokenApiWrapper instance) {
    // The settings field is filled before the delegate field. Each call fetches from the providers
    // again, so the scope those providers apply decides whether instances share the same objects.
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
  }

  public static void injectViceAppSettings(
      RefreshTokenApiWrapper instance, ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectAdobePassDelegate(
      RefreshTokenApiWrapper instance, AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }
}
