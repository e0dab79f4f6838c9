/*
 * Delivers LaunchViewModelFactory objects. get() takes a DataRepositoryImpl from the stored
 * provider, and the static providesLaunchViewModelFactory hands it to
 * UIModule.providesLaunchViewModelFactory and checks the result for null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.launch.LaunchViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesLaunchViewModelFactoryFactory implements Factory<LaunchViewModelFactory> {
  private final UIModule module;

  /**
   * Resolved anew on every get(). The factory caches nothing, so repository reuse across calls is
   * decided by this provider.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesLaunchViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaunchViewModelFactory get() {
    // Every invocation re-enters the module. Nothing here makes repeated get() calls return the
    // same LaunchViewModelFactory.
    return providesLaunchViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesLaunchViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesLaunchViewModelFactoryFactory(module, repositoryProvider);
  }

  public static LaunchViewModelFactory providesLaunchViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(instance.providesLaunchViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
