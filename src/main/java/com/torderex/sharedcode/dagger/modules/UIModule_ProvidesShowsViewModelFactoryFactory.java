package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.feeds.shows.ShowsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesShowsViewModelFactoryFactory implements Factory<ShowsViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesShowsViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowsViewModelFactory get() {
    return providesShowsViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesShowsViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesShowsViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ShowsViewModelFactory providesShowsViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesShowsViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
