package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesMvpdSelectorViewModelFactoryFactory implements Factory<MvpdSelectorViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesMvpdSelectorViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MvpdSelectorViewModelFactory get() {
    return providesMvpdSelectorViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesMvpdSelectorViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesMvpdSelectorViewModelFactoryFactory(module, repositoryProvider);
  }

  public static MvpdSelectorViewModelFactory providesMvpdSelectorViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesMvpdSelectorViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
