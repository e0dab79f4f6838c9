/*
 * Implements Dagger's MembersInjector for ExploreFragment: the constructor, or create, stores four
 * providers, and injectMembers asks each for an instance and assigns it to the matching
 * package-visible field of the fragment. Each static inject method is one plain field assignment
 * with no null check, so a provider returning null leaves that field null. Values are passed
 * through unchanged, and nothing here depends on the fragment's lifecycle state.
 */
package com.torderex.sharedcode.ui.feeds.explore;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<ExploreViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ExploreFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<ExploreViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<ExploreViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ExploreFragment_MembersInjector(analyticsManagerProvider, adobePassDelegateProvider, factoryProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // A fresh get() is made on every call, so injecting the same fragment twice overwrites all
    // four fields with whatever the providers return then. The order analytics, delegate, factory,
    // locale has no effect because no setter reads another field.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectAnalyticsManager(ExploreFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdobePassDelegate(ExploreFragment instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectFactory(ExploreFragment instance, ExploreViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(ExploreFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
