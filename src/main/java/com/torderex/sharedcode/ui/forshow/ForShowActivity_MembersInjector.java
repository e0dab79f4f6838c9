/*
 * Fills the injected fields of a ForShowActivity from four providers. injectMembers first sets the
 * two fields that BaseActivity declares, through BaseActivity_MembersInjector, and then the
 * activity's own preference manager and view-model factory. Each provider is asked for its value
 * only when injectMembers runs, in that order, so the base-class fields are already set when the
 * subclass fields are written. The static inject methods write a single field directly, without a
 * provider.
 */
package com.torderex.sharedcode.ui.forshow;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ForShowActivity's injected fields, BaseActivity's first.
 */
public final class ForShowActivity_MembersInjector implements MembersInjector<ForShowActivity> {
  /**
   * Feeds BaseActivity's preference field; preferenceManagerProvider feeds the subclass field, so
   * the two are filled separately.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> baseAnalyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ForShowViewModelFactory> factoryProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public ForShowActivity_MembersInjector(Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ForShowViewModelFactory> factoryProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.baseAnalyticsManagerProvider = baseAnalyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static MembersInjector<ForShowActivity> create(Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ForShowViewModelFactory> factoryProvider) {
    return new ForShowActivity_MembersInjector(basePreferenceManagerProvider, baseAnalyticsManagerProvider, preferenceManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ForShowActivity instance) {
    // Base-class fields go first, so the activity's own fields are written after them.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, baseAnalyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so ForShowActivity must not declare it private.
   */
  public static void injectPreferenceManager(ForShowActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectFactory(ForShowActivity instance, ForShowViewModelFactory factory) {
    instance.factory = factory;
  }
}
