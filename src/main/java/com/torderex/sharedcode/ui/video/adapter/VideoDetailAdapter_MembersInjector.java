/*
 * Dagger members injector for VideoDetailAdapter that holds one Provider for each of its five
 * @Inject fields. injectMembers calls get() on each provider and writes the result straight into
 * the matching package-private field through the static inject methods, which can also be used one
 * at a time.
 */
package com.torderex.sharedcode.ui.video.adapter;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailAdapter_MembersInjector implements MembersInjector<VideoDetailAdapter> {
  /**
   * Each provider is queried on every injectMembers call, so the provider's scope decides whether
   * adapters share instances.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public VideoDetailAdapter_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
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
   * Static factory that is equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<VideoDetailAdapter> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new VideoDetailAdapter_MembersInjector(preferenceManagerProvider, adobePassDelegateProvider, analyticsManagerProvider, activityManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(VideoDetailAdapter instance) {
    // Each provider is queried exactly once per injection, in the order of these five calls.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class shares its package.
   */
  public static void injectPreferenceManager(VideoDetailAdapter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(VideoDetailAdapter instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(VideoDetailAdapter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivityManager(VideoDetailAdapter instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectLocaleManager(VideoDetailAdapter instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
