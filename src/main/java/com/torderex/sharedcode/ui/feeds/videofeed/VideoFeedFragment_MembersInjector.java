/*
 * Fills the fragment's three injected fields from providers. injectMembers calls get() once on
 * each provider per injection, in the order view model factory, analytics manager, preference
 * manager. create only wraps the providers, so nothing is fetched until injectMembers runs. The
 * static inject methods assign the package-private fields directly, which works because this class
 * shares the fragment's package.
 */
package com.torderex.sharedcode.ui.feeds.videofeed;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFeedFragment_MembersInjector implements MembersInjector<VideoFeedFragment> {
  private final Provider<VideoFeedViewModelFactory> factoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public VideoFeedFragment_MembersInjector(Provider<VideoFeedViewModelFactory> factoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<VideoFeedFragment> create(
      Provider<VideoFeedViewModelFactory> factoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new VideoFeedFragment_MembersInjector(factoryProvider, analyticsManagerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(VideoFeedFragment instance) {
    // The factory must be set before the fragment's getViewModel runs, since it is passed to
    // ViewModelProviders there.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectFactory(VideoFeedFragment instance,
      VideoFeedViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsManager(VideoFeedFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPreferenceManager(VideoFeedFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
