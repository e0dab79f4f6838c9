/*
 * Produces HomeFeedsViewModelFactory objects. get() obtains a DataRepositoryImpl and forwards it,
 * with the UIModule, to the static providesHomeFeedsViewModelFactory. That method calls the module
 * and throws if it returns null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.home.HomeFeedsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesHomeFeedsViewModelFactoryFactory implements Factory<HomeFeedsViewModelFactory> {
  private final UIModule module;

  /**
   * Consulted fresh on every get(). The factory keeps no repository reference, so instance reuse
   * depends only on this provider.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesHomeFeedsViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeFeedsViewModelFactory get() {
    // Each call runs the module method again. Two get() calls return whatever UIModule produces on
    // each call.
    return providesHomeFeedsViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesHomeFeedsViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesHomeFeedsViewModelFactoryFactory(module, repositoryProvider);
  }

  public static HomeFeedsViewModelFactory providesHomeFeedsViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // A null from the module is reported as a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesHomeFeedsViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
