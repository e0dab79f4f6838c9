/*
 * A Dagger MembersInjector that fills ContentFeedAdapter's five @Inject fields. It keeps one
 * Provider per dependency. injectMembers takes one value from each Provider and writes it through
 * a static inject method, always in the same order. The static methods can also set a single field
 * on their own.
 */
package com.torderex.sharedcode.ui.displaypresentation;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFeedAdapter_MembersInjector implements MembersInjector<ContentFeedAdapter> {
  /**
   * One Provider per injected field. Values come from them only when injectMembers runs.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Stores the Providers; the parameter order must match create's.
   */
  public ContentFeedAdapter_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static factory that returns a new injector; it does the same work as calling the constructor
   * directly.
   */
  public static MembersInjector<ContentFeedAdapter> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ContentFeedAdapter_MembersInjector(
        preferenceManagerProvider,
        adobePassDelegateProvider,
        analyticsManagerProvider,
        activityManagerProvider,
        localeManagerProvider);
  }

  /**
   * Calls get() on each Provider for every adapter injected, so whether adapters share an instance
   * depends on the Provider's scope.
   */
  @Override
  public void injectMembers(ContentFeedAdapter instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes straight into the adapter's field. The fields have no access modifier, so they are
   * package-private, and this class must stay in the adapter's package.
   */
  public static void injectPreferenceManager(
      ContentFeedAdapter instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(
      ContentFeedAdapter instance, AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(
      ContentFeedAdapter instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivityManager(
      ContentFeedAdapter instance, ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectLocaleManager(
      ContentFeedAdapter instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
