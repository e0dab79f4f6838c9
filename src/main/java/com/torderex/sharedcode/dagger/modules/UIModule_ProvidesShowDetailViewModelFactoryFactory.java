package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.show.ShowDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesShowDetailViewModelFactoryFactory implements Factory<ShowDetailViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesShowDetailViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowDetailViewModelFactory get() {
    return providesShowDetailViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesShowDetailViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesShowDetailViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ShowDetailViewModelFactory providesShowDetailViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesShowDetailViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
