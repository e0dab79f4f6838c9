package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.settings.SettingsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesSettingsViewModelFactoryFactory implements Factory<SettingsViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesSettingsViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    return providesSettingsViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesSettingsViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesSettingsViewModelFactoryFactory(module, repositoryProvider);
  }

  public static SettingsViewModelFactory providesSettingsViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesSettingsViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
