/*
 * Implements Dagger's MembersInjector for FeedItemFragment. It keeps six providers and, on each
 * injectMembers call, asks every provider for a value and writes it straight into the matching
 * fragment field. It stores providers rather than values, so each injection fetches again. Whether
 * the same object comes back depends on how each provider is scoped. The static inject methods
 * each do one plain field assignment and can be used on their own. The fragment's fields must be
 * visible from this package for those assignments to compile.
 */
package com.torderex.sharedcode.ui.feeds.feeditem;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedItemFragment_MembersInjector implements MembersInjector<FeedItemFragment> {
  /**
   * One provider per injected field. All six are final and set only in the constructor.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<FeedItemViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * The parameter order here and in create decides which provider feeds which field. Swapping two
   * providers of the same type would silently cross-wire them.
   */
  public FeedItemFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AdobePassDelegate> adobePassDelegateProvider, Provider<FeedItemViewModelFactory> factoryProvider, Provider<LocaleManager> localeManagerProvider, Provider<ConsentManager> consentManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Static factory that wraps the constructor and exposes only the MembersInjector interface.
   */
  public static MembersInjector<FeedItemFragment> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AdobePassDelegate> adobePassDelegateProvider, Provider<FeedItemViewModelFactory> factoryProvider, Provider<LocaleManager> localeManagerProvider, Provider<ConsentManager> consentManagerProvider) {
    return new FeedItemFragment_MembersInjector(analyticsManagerProvider, preferenceManagerProvider, adobePassDelegateProvider, factoryProvider, localeManagerProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(FeedItemFragment instance) {
    // Fields are filled in a fixed order: analytics, preferences, AdobePassDelegate, factory,
    // locale, consent. If one provider's get throws, the fields after it stay unset.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Each inject method assigns the value without any check, so a null argument leaves the field
   * null and any earlier value is overwritten.
   */
  public static void injectAnalyticsManager(FeedItemFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPreferenceManager(FeedItemFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(FeedItemFragment instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  /**
   * Sets the FeedItemViewModelFactory that the fragment keeps in its factory field.
   */
  public static void injectFactory(FeedItemFragment instance, FeedItemViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(FeedItemFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectConsentManager(FeedItemFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
