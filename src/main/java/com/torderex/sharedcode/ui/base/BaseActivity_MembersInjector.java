/*
 * Fills the injected fields of a BaseActivity. It keeps one Provider for each dependency;
 * injectMembers takes a value from each and assigns it to _preferenceManager and analyticsManager,
 * in that order. The static inject methods set a single field directly, and create is a factory
 * that wraps the constructor. T only carries the activity's ViewModel type through the generics.
 */
package com.torderex.sharedcode.ui.base;

import androidx.lifecycle.ViewModel;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends ViewModel> implements MembersInjector<BaseActivity<T>> {
  /**
   * get() is called on each injection, so whether activities share one instance depends on how the
   * provider is bound.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static <T extends ViewModel> MembersInjector<BaseActivity<T>> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseActivity_MembersInjector<T>(preferenceManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // A failure from the first provider leaves both fields unset, since the second assignment is
    // never reached.
    inject_preferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static <T extends ViewModel> void inject_preferenceManager(BaseActivity<T> instance,
      PreferenceManager preferenceManager) {
    instance._preferenceManager = preferenceManager;
  }

  public static <T extends ViewModel> void injectAnalyticsManager(BaseActivity<T> instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
