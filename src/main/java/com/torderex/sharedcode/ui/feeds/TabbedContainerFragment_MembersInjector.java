/*
 * Implements Dagger's MembersInjector for TabbedContainerFragment by holding one Provider per
 * dependency and writing each provided object straight into the fragment's package-visible field.
 * injectMembers calls get() on each provider once per call, so every injection pass receives
 * whatever instance that provider supplies at that moment. The static inject methods do the same
 * assignment for a caller that already holds the objects.
 */
package com.torderex.sharedcode.ui.feeds;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabbedContainerFragment_MembersInjector implements MembersInjector<TabbedContainerFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public TabbedContainerFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<TabbedContainerFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new TabbedContainerFragment_MembersInjector(analyticsManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(TabbedContainerFragment instance) {
    // Fields are assigned analytics first, then locale; neither setter reads the other field, so
    // the order does not change the result.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectAnalyticsManager(TabbedContainerFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLocaleManager(TabbedContainerFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
