/*
 * Fills an InAppBrowserActivity's dependency fields from four javax.inject Providers held by this
 * Dagger MembersInjector. It sets the base-class preference and analytics managers through
 * BaseActivity_MembersInjector, then sets its own share manager and view-model factory.
 */
package com.torderex.sharedcode.ui.inappbrowser;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.share.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppBrowserActivity_MembersInjector implements MembersInjector<InAppBrowserActivity> {
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> baseAnalyticsManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<InAppBrowserViewModelFactory> factoryProvider;

  /**
   * Only stores the providers. No get() is called until injectMembers runs.
   */
  public InAppBrowserActivity_MembersInjector(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<InAppBrowserViewModelFactory> factoryProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.baseAnalyticsManagerProvider = baseAnalyticsManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InAppBrowserActivity> create(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<InAppBrowserViewModelFactory> factoryProvider) {
    return new InAppBrowserActivity_MembersInjector(basePreferenceManagerProvider, baseAnalyticsManagerProvider, shareManagerProvider, factoryProvider);
  }

  /**
   * Calls get() on each provider on every call, with the base-class fields first. If a get()
   * throws, the fields assigned before it stay set.
   */
  @Override
  public void injectMembers(InAppBrowserActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, baseAnalyticsManagerProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns straight to the field, so InAppBrowserActivity.shareManager must be visible from this
   * package. A null argument is stored unchecked.
   */
  public static void injectShareManager(InAppBrowserActivity instance,
      ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  /**
   * Sets the factory field, which is visible from this package. Like the other setter, it can be
   * called alone to replace just this one dependency.
   */
  public static void injectFactory(InAppBrowserActivity instance,
      InAppBrowserViewModelFactory factory) {
    instance.factory = factory;
  }
}
