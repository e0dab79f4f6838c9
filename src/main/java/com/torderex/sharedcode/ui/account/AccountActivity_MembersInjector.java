/*
 * Fills the injected fields of an AccountActivity from six providers, drawing a fresh get() from
 * each provider on every injectMembers call. The first two providers fill fields of the base class
 * through that class's injector helpers. The remaining four fill this class's own fields directly,
 * through static methods that can also be called one at a time. The two PreferenceManager
 * providers feed two separate fields, the base one and the one declared in AccountActivity.
 */
package com.torderex.sharedcode.ui.account;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ToastManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * Feeds the base class's preference field, which is separate from the preferenceManager field
   * that AccountActivity declares.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<AccountViewModelFactory> factoryProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public AccountActivity_MembersInjector(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.factoryProvider = factoryProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  /**
   * Static factory that takes the same six providers in the same order as the constructor.
   */
  public static MembersInjector<AccountActivity> create(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new AccountActivity_MembersInjector(basePreferenceManagerProvider, analyticsManagerProvider, preferenceManagerProvider, consentManagerProvider, factoryProvider, toastManagerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Base-class fields are injected first, then this class's fields. No step reads another
    // injected field, so the order only groups them.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works only while the field is not private and this class
   * stays in the same package.
   */
  public static void injectPreferenceManager(AccountActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectConsentManager(AccountActivity instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectFactory(AccountActivity instance, AccountViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectToastManager(AccountActivity instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
