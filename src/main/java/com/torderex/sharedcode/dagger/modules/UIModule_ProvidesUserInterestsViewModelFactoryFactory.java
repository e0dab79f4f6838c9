package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.interests.UserInterestsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesUserInterestsViewModelFactoryFactory implements Factory<UserInterestsViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesUserInterestsViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInterestsViewModelFactory get() {
    return providesUserInterestsViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesUserInterestsViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesUserInterestsViewModelFactoryFactory(module, repositoryProvider);
  }

  public static UserInterestsViewModelFactory providesUserInterestsViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesUserInterestsViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
