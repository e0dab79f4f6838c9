/*
 * Delivers ExploreViewModelFactory instances. get() asks repositoryProvider for a
 * DataRepositoryImpl, then the static providesExploreViewModelFactory passes it to
 * UIModule.providesExploreViewModelFactory and checks that the result is not null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.feeds.explore.ExploreViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesExploreViewModelFactoryFactory implements Factory<ExploreViewModelFactory> {
  private final UIModule module;

  /**
   * Called again on each get(). No repository is kept here, so whether one repository is shared
   * depends on this provider.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesExploreViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExploreViewModelFactory get() {
    // The repository is resolved before the module call. If the provider throws,
    // providesExploreViewModelFactory is not reached.
    return providesExploreViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesExploreViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesExploreViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ExploreViewModelFactory providesExploreViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // NullPointerException with this message is thrown when the module returns null, so callers
    // never receive a null factory.
    return Preconditions.checkNotNull(instance.providesExploreViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
