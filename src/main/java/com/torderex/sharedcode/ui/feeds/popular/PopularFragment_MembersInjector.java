/*
 * Fills the three dependency fields of a PopularFragment from Dagger providers. create wraps the
 * providers, and injectMembers calls get on each one in a fixed order (analytics, factory,
 * preferences), passing each result to a static setter. The setters assign the fragment's fields
 * directly, so those fields must be reachable from this package.
 */
package com.torderex.sharedcode.ui.feeds.popular;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularFragment_MembersInjector implements MembersInjector<PopularFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PopularViewModelFactory> factoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PopularFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PopularViewModelFactory> factoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.factoryProvider = factoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PopularFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PopularViewModelFactory> factoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PopularFragment_MembersInjector(analyticsManagerProvider, factoryProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PopularFragment instance) {
    // Each provider is queried only when injectMembers runs, not when the injector is built; the
    // setters check nothing, so a null from a provider is stored unchanged.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectAnalyticsManager(PopularFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Can be called alone to set just the factory, with no provider involved.
   */
  public static void injectFactory(PopularFragment instance, PopularViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPreferenceManager(PopularFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
