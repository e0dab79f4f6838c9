/*
 * Implements Dagger's MembersInjector for PlayerManager, filling seven fields from one Provider
 * each. create and the constructor only store the providers. Nothing is fetched until
 * injectMembers runs; it asks each provider once and assigns the results through static helpers
 * that write the fields directly, so those fields must be visible from this package.
 */
package com.torderex.sharedcode.utils.Exoplayer;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of PlayerManager objects, since it holds only providers and
 * no per-target state.
 */
public final class PlayerManager_MembersInjector implements MembersInjector<PlayerManager> {
  /**
   * Each provider is held unchanged and queried afresh on every injectMembers call.
   */
  private final Provider<ConcurrencyManager> concurrencyManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * Arguments are stored without null checks; a null provider only fails later, when injectMembers
   * calls get on it.
   */
  public PlayerManager_MembersInjector(Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.concurrencyManagerProvider = concurrencyManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same parameters in the same order.
   */
  public static MembersInjector<PlayerManager> create(
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new PlayerManager_MembersInjector(concurrencyManagerProvider, viceAppSettingsProvider, adobePassDelegateProvider, analyticsManagerProvider, activityManagerProvider, localeManagerProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(PlayerManager instance) {
    // Fields are set in this fixed order with one provider call each; if a provider throws, the
    // fields after it stay as they were.
    injectConcurrencyManager(instance, concurrencyManagerProvider.get());
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Each static helper writes exactly one field and leaves the others alone, so a single
   * dependency can be set without any provider.
   */
  public static void injectConcurrencyManager(PlayerManager instance,
      ConcurrencyManager concurrencyManager) {
    instance.concurrencyManager = concurrencyManager;
  }

  public static void injectViceAppSettings(PlayerManager instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectAdobePassDelegate(PlayerManager instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(PlayerManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivityManager(PlayerManager instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectLocaleManager(PlayerManager instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * Like the other helpers, it stores whatever it is given, null included.
   */
  public static void injectConsentManager(PlayerManager instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
