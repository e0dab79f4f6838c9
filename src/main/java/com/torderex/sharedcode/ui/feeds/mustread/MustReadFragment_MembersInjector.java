/*
 * Fills four dependency fields of a MustReadFragment from Dagger providers. The providers are
 * stored once, through the constructor or create. Each injectMembers call then asks every provider
 * for a value and passes it to a static setter that writes the fragment's field directly. The
 * static setters also work alone, to set one field without a provider.
 */
package com.torderex.sharedcode.ui.feeds.mustread;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MustReadFragment_MembersInjector implements MembersInjector<MustReadFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<MustReadViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public MustReadFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<MustReadViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<MustReadFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<MustReadViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MustReadFragment_MembersInjector(analyticsManagerProvider, adobePassDelegateProvider, factoryProvider, localeManagerProvider);
  }

  /**
   * Calls get on each provider every time, so whether the fragment receives a shared or a new
   * object depends on how each Provider is bound. Fields are filled in the order analytics
   * manager, AdobePassDelegate, factory, then locale manager.
   */
  @Override
  public void injectMembers(MustReadFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null.
   */
  public static void injectAnalyticsManager(MustReadFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdobePassDelegate(MustReadFragment instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectFactory(MustReadFragment instance, MustReadViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(MustReadFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
