/*
 * Sets the two injected fields of the TempPassManager singleton from their providers; because the
 * type is an enum, injection always writes onto the single INSTANCE. injectMembers fetches a
 * PreferenceManager and then an AdobePassDelegate, and assigns each through a static setter that
 * writes the package-visible field directly.
 */
package com.torderex.sharedcode.utils.auth.ap.adobetemppass;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempPassManager_MembersInjector implements MembersInjector<TempPassManager> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  public TempPassManager_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
  }

  public static MembersInjector<TempPassManager> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider) {
    return new TempPassManager_MembersInjector(
        preferenceManagerProvider, adobePassDelegateProvider);
  }

  @Override
  public void injectMembers(TempPassManager instance) {
    // Each injection asks the providers again, so repeated init calls reassign both fields on the
    // same instance.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
  }

  public static void injectPreferenceManager(
      TempPassManager instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(
      TempPassManager instance, AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }
}
