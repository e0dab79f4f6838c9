/*
 * Dagger member injector for SettingsActivity: it holds six providers, and injectMembers first
 * fills BaseActivity's preference and analytics fields through BaseActivity_MembersInjector, then
 * this class's four fields. Base and subclass fields have separate providers, so whether both
 * receive the same PreferenceManager or AnalyticsManager instance depends on how those providers
 * are bound. The static inject methods assign the fields directly, which is why those fields in
 * SettingsActivity are not private.
 */
package com.torderex.sharedcode.ui.settings;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> baseAnalyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<SettingsViewModelFactory> factoryProvider;

  public SettingsActivity_MembersInjector(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<SettingsViewModelFactory> factoryProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.baseAnalyticsManagerProvider = baseAnalyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<SettingsViewModelFactory> factoryProvider) {
    // Arguments keep the constructor's order; two pairs share a type, so swapping them still
    // compiles but puts base and subclass providers in the wrong slots.
    return new SettingsActivity_MembersInjector(basePreferenceManagerProvider, baseAnalyticsManagerProvider, preferenceManagerProvider, analyticsManagerProvider, adobePassDelegateProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // get() runs on every injection, so the bindings' scoping decides whether instances are shared
    // between activities.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, baseAnalyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPreferenceManager(SettingsActivity instance,
      PreferenceManager preferenceManager) {
    // Writes the package-private field directly, with no provider involved.
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsManager(SettingsActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdobePassDelegate(SettingsActivity instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectFactory(SettingsActivity instance, SettingsViewModelFactory factory) {
    instance.factory = factory;
  }
}
