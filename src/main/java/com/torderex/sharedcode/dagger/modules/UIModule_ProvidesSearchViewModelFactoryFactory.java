package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.search.SearchViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesSearchViewModelFactoryFactory implements Factory<SearchViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesSearchViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    return providesSearchViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesSearchViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesSearchViewModelFactoryFactory(module, repositoryProvider);
  }

  public static SearchViewModelFactory providesSearchViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesSearchViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
