/*
 * Implements Dagger's MembersInjector for ForYouFragment. It stores six providers and, on
 * injectMembers, gets a value from each and assigns it directly to the matching fragment field.
 * Values are fetched on every call rather than cached here, so sharing depends on each provider's
 * scope. Unlike the feed item injector, this one supplies a UserAccountManager and has no
 * LocaleManager. Its injection order also starts with the view model factory.
 */
package com.torderex.sharedcode.ui.feeds.foryou;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.account.UserAccountManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForYouFragment_MembersInjector implements MembersInjector<ForYouFragment> {
  /**
   * Providers are final and set once in the constructor, one for each fragment field.
   */
  private final Provider<ForYouViewModelFactory> factoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * Argument order in the constructor and create must match the field assignments. A mismatch
   * between same-typed providers would not be caught by the compiler.
   */
  public ForYouFragment_MembersInjector(
      Provider<ForYouViewModelFactory> factoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserAccountManager> userAccountManagerProvider, Provider<AdobePassDelegate> adobePassDelegateProvider, Provider<ConsentManager> consentManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Static factory that returns the injector typed only as MembersInjector.
   */
  public static MembersInjector<ForYouFragment> create(
      Provider<ForYouViewModelFactory> factoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserAccountManager> userAccountManagerProvider, Provider<AdobePassDelegate> adobePassDelegateProvider, Provider<ConsentManager> consentManagerProvider) {
    return new ForYouFragment_MembersInjector(factoryProvider, preferenceManagerProvider, analyticsManagerProvider, userAccountManagerProvider, adobePassDelegateProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(ForYouFragment instance) {
    // Order: factory, preferences, analytics, user account, AdobePassDelegate, consent. An
    // exception from any get leaves the remaining fields unset.
    injectFactory(instance, factoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserAccountManager(instance, userAccountManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Each static inject method performs an unchecked field assignment, so null is stored as given
   * and replaces any earlier value.
   */
  public static void injectFactory(ForYouFragment instance, ForYouViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPreferenceManager(ForYouFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsManager(ForYouFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserAccountManager(ForYouFragment instance,
      UserAccountManager userAccountManager) {
    // Sets the account manager, which this fragment receives and the feed item fragment does not.
    instance.userAccountManager = userAccountManager;
  }

  public static void injectAdobePassDelegate(ForYouFragment instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectConsentManager(ForYouFragment instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
