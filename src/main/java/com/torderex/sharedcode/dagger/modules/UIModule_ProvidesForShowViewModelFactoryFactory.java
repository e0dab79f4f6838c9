/*
 * Builds ForShowViewModelFactory objects for injection. get() pulls a DataRepositoryImpl from the
 * provider and passes it with the module to the static providesForShowViewModelFactory, which
 * calls UIModule.providesForShowViewModelFactory and rejects null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.forshow.ForShowViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesForShowViewModelFactoryFactory implements Factory<ForShowViewModelFactory> {
  private final UIModule module;

  /**
   * Queried on every get(). No repository or result is cached, so single-instance behaviour must
   * come from this provider.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesForShowViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForShowViewModelFactory get() {
    // Each call enters the module method again, so this class adds no scoping to the returned
    // factory.
    return providesForShowViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesForShowViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesForShowViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ForShowViewModelFactory providesForShowViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // A null module result becomes a NullPointerException with this message rather than a null
    // return.
    return Preconditions.checkNotNull(instance.providesForShowViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
