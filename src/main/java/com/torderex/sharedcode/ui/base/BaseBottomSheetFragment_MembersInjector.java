/*
 * Fills the injected fields of a BaseBottomSheetFragment. It stores one Provider per dependency;
 * injectMembers asks each for a value and writes it into _preferenceManager and then
 * analyticsManager. The static inject methods assign one field at a time without a provider, and
 * create builds an injector from the two providers. T only carries the fragment's ViewModel type.
 */
package com.torderex.sharedcode.ui.base;

import androidx.lifecycle.ViewModel;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetFragment_MembersInjector<T extends ViewModel> implements MembersInjector<BaseBottomSheetFragment<T>> {
  /**
   * Queried on every injectMembers call; the instance returned depends on the provider's binding.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static <T extends ViewModel> MembersInjector<BaseBottomSheetFragment<T>> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseBottomSheetFragment_MembersInjector<T>(preferenceManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<T> instance) {
    // If the first provider throws, neither field is written because the second line never runs.
    inject_preferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static <T extends ViewModel> void inject_preferenceManager(
      BaseBottomSheetFragment<T> instance, PreferenceManager preferenceManager) {
    instance._preferenceManager = preferenceManager;
  }

  public static <T extends ViewModel> void injectAnalyticsManager(
      BaseBottomSheetFragment<T> instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
