/*
 * Fills the injected fields of an MvpdSelectorActivity from seven providers. injectMembers first
 * sets the two base-class fields through BaseActivity_MembersInjector, then the activity's own
 * five fields through the static inject methods below. Each provider's get() is called once per
 * injection.
 */
package com.torderex.sharedcode.utils.auth.ui.mvpd;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpdSelectorActivity_MembersInjector implements MembersInjector<MvpdSelectorActivity> {
  /**
   * Feeds the base-class preference field; basePreferenceManagerProvider feeds the activity's own
   * preferenceManager.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Feeds the base-class analytics field; analyticsManagerProvider feeds the activity's own
   * analyticsManager.
   */
  private final Provider<AnalyticsManager> baseAnalytics;

  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<MvpdSelectorViewModelFactory> factoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public MvpdSelectorActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalytics,
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<MvpdSelectorViewModelFactory> factoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.baseAnalytics = baseAnalytics;
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory equal to the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<MvpdSelectorActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalytics,
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<MvpdSelectorViewModelFactory> factoryProvider) {
    return new MvpdSelectorActivity_MembersInjector(preferenceManagerProvider, baseAnalytics, basePreferenceManagerProvider, adobePassDelegateProvider, analyticsManagerProvider, localeManagerProvider, factoryProvider);
  }

  /**
   * Base-class fields are set before the subclass ones. Whether the two preference fields, or the
   * two analytics fields, hold the same instance depends only on what their separate providers
   * return.
   */
  @Override
  public void injectMembers(MvpdSelectorActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, baseAnalytics.get());
    injectPreferenceManager(instance, basePreferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each static setter writes one field of the instance directly, with no null check, so it can be
   * called alone to replace a single dependency.
   */
  public static void injectPreferenceManager(MvpdSelectorActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(MvpdSelectorActivity instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(MvpdSelectorActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLocaleManager(MvpdSelectorActivity instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectFactory(MvpdSelectorActivity instance,
      MvpdSelectorViewModelFactory factory) {
    instance.factory = factory;
  }
}
