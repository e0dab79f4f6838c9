package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.feeds.popular.PopularViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesPopularViewModelFactoryFactory implements Factory<PopularViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesPopularViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PopularViewModelFactory get() {
    return providesPopularViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesPopularViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesPopularViewModelFactoryFactory(module, repositoryProvider);
  }

  public static PopularViewModelFactory providesPopularViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesPopularViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
