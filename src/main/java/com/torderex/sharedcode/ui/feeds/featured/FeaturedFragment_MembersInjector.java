/*
 * Implements Dagger's MembersInjector for FeaturedFragment: injectMembers takes one
 * FeaturedViewModelFactory from its provider on each call and writes it into the fragment's
 * package-visible factory field, which getViewModel then passes to ViewModelProviders.
 */
package com.torderex.sharedcode.ui.feeds.featured;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<FeaturedViewModelFactory> factoryProvider;

  public FeaturedFragment_MembersInjector(Provider<FeaturedViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeaturedFragment> create(
      Provider<FeaturedViewModelFactory> factoryProvider) {
    return new FeaturedFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A plain assignment with no null check; a second call replaces the earlier factory.
   */
  public static void injectFactory(FeaturedFragment instance, FeaturedViewModelFactory factory) {
    instance.factory = factory;
  }
}
