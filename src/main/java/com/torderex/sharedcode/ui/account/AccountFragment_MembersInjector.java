/*
 * Fills an account fragment's five injected fields from providers, with one get call per field
 * each time injectMembers runs. The static inject methods do the single assignments and can also
 * be called directly with an instance already in hand.
 */
package com.torderex.sharedcode.ui.account;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AccountFragment's injected fields.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * The providers are kept rather than their values, so each injection asks for a fresh get;
   * whether that yields a new or a shared object depends on how the provider is bound.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<AccountViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public AccountFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AccountFragment> create(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new AccountFragment_MembersInjector(preferenceManagerProvider, analyticsManagerProvider, adobePassDelegateProvider, factoryProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Providers are read in a fixed order, preference manager first and locale manager last; a
    // provider that throws leaves the later fields unset.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private in AccountFragment; no null
   * check is made.
   */
  public static void injectPreferenceManager(AccountFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsManager(AccountFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdobePassDelegate(AccountFragment instance, AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectFactory(AccountFragment instance, AccountViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(AccountFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
