/*
 * Fills the injectable fields of a SearchActivity from six providers. injectMembers calls get()
 * once on each provider and assigns the result. The two base-class values go through
 * BaseActivity_MembersInjector's static methods, and the four fields declared on SearchActivity
 * itself go through this class's own static setters. Those setters are public, so a single field
 * can also be set directly without the providers.
 */
package com.torderex.sharedcode.ui.search;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector
    implements MembersInjector<SearchActivity> {
  /**
   * Feeds the value passed to BaseActivity_MembersInjector.inject_preferenceManager. It is kept
   * apart from preferenceManagerProvider even though both yield a PreferenceManager.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> baseAnalyticsManagerProvider;

  /**
   * Feeds SearchActivity's own preferenceManager field rather than the base-class one.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SearchViewModelFactory> factoryProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  public SearchActivity_MembersInjector(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchViewModelFactory> factoryProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.baseAnalyticsManagerProvider = baseAnalyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.factoryProvider = factoryProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
  }

  /**
   * Builds the injector the same way as the constructor. Arguments are taken by position and two
   * pairs share a type, so swapping them would still compile but would wire the wrong provider to
   * a field.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchViewModelFactory> factoryProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    return new SearchActivity_MembersInjector(
        basePreferenceManagerProvider,
        baseAnalyticsManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        factoryProvider,
        viceAppSettingsProvider);
  }

  /**
   * Base-class fields are assigned before the subclass's own. Each provider's get() runs
   * separately, so whether the base and subclass fields end up holding the same object depends on
   * how those providers are scoped.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, baseAnalyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
  }

  /**
   * Assigns the field directly, so that field must stay visible to this package.
   */
  public static void injectPreferenceManager(
      SearchActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsManager(
      SearchActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFactory(SearchActivity instance, SearchViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectViceAppSettings(
      SearchActivity instance, ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }
}
