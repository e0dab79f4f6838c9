/*
 * Fills a ShowsFragment's analytics manager, view-model factory and locale manager fields by
 * assigning values from three Dagger providers. The constructor or the static create method keeps
 * the providers. injectMembers then takes one value from each provider and hands it to the
 * matching static inject method, which writes that fragment field directly.
 */
package com.torderex.sharedcode.ui.feeds.shows;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowsFragment_MembersInjector implements MembersInjector<ShowsFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again. Whether
   * that returns a shared object or a new one depends on how each provider is scoped.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ShowsViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ShowsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShowsViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<ShowsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShowsViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ShowsFragment_MembersInjector(analyticsManagerProvider, factoryProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(ShowsFragment instance) {
    // Fields are set in a fixed order: analytics, then factory, then locale.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Static so other generated code can set one field without building an injector. The field must
   * be visible within this package.
   */
  public static void injectAnalyticsManager(ShowsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFactory(ShowsFragment instance, ShowsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(ShowsFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
