/*
 * Dagger members injector that fills VideoDetailActivity's injected fields from eight providers.
 * injectMembers calls get() on every provider each time it runs, so whether instances are shared
 * depends on how each provider is scoped. The first two values go through
 * BaseActivity_MembersInjector for base-class fields, and the rest use the static setters here.
 * Two providers each serve PreferenceManager and AnalyticsManager. They are kept apart by position
 * alone, so their order in the constructor and in create matters.
 */
package com.torderex.sharedcode.ui.video.phone;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  /**
   * Supplies the base-class preference field through BaseActivity_MembersInjector. It is separate
   * from preferenceManagerProvider, which feeds this class's injectPreferenceManager.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConcurrencyManager> concurrencyManagerProvider;

  /**
   * Second AnalyticsManager source, written by this class's injectAnalyticsManager.
   * analyticsManagerProvider instead goes to the base injector.
   */
  private final Provider<AnalyticsManager> videoAnalyticsManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<VideoDetailViewModelFactory> factoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Both PreferenceManager providers share a type, and so do both AnalyticsManager providers.
   * Swapping either pair still compiles, but it routes each instance to the other field.
   */
  public VideoDetailActivity_MembersInjector(Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<AnalyticsManager> videoAnalyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<VideoDetailViewModelFactory> factoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.concurrencyManagerProvider = concurrencyManagerProvider;
    this.videoAnalyticsManagerProvider = videoAnalyticsManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<VideoDetailActivity> create(Provider<PreferenceManager> basePreferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConcurrencyManager> concurrencyManagerProvider, Provider<AnalyticsManager> videoAnalyticsManagerProvider, Provider<AdobePassDelegate> adobePassDelegateProvider, Provider<VideoDetailViewModelFactory> factoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LocaleManager> localeManagerProvider) {
    return new VideoDetailActivity_MembersInjector(basePreferenceManagerProvider, analyticsManagerProvider, concurrencyManagerProvider, videoAnalyticsManagerProvider, adobePassDelegateProvider, factoryProvider, preferenceManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // Base-class fields are injected before the activity's own fields.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConcurrencyManager(instance, concurrencyManagerProvider.get());
    // Runs after the base AnalyticsManager injection. If both calls write the same field, the
    // value from videoAnalyticsManagerProvider is the one that stays.
    injectAnalyticsManager(instance, videoAnalyticsManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * The static setters assign fields directly from another class, so those fields must be visible
   * within this package. They can also be called one at a time without a provider.
   */
  public static void injectConcurrencyManager(VideoDetailActivity instance,
      ConcurrencyManager concurrencyManager) {
    instance.concurrencyManager = concurrencyManager;
  }

  public static void injectAnalyticsManager(VideoDetailActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdobePassDelegate(VideoDetailActivity instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectFactory(VideoDetailActivity instance,
      VideoDetailViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPreferenceManager(VideoDetailActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLocaleManager(VideoDetailActivity instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
