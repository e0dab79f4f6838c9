/*
 * Supplies ForYouViewModelFactory instances. get() fetches a DataRepositoryImpl from
 * repositoryProvider, and the static providesForYouViewModelFactory passes it to
 * UIModule.providesForYouViewModelFactory and verifies that the result is non-null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.feeds.foryou.ForYouViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesForYouViewModelFactoryFactory implements Factory<ForYouViewModelFactory> {
  private final UIModule module;

  /**
   * Resolved on each get(). Nothing is stored, so whether factories share one repository rests on
   * this provider's binding.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesForYouViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForYouViewModelFactory get() {
    // The argument is evaluated before the module call. An exception from the provider stops
    // UIModule from being invoked.
    return providesForYouViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesForYouViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesForYouViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ForYouViewModelFactory providesForYouViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // checkNotNull throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.providesForYouViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
