/*
 * Builds DeepLinkViewModelFactory objects for the injection graph. get() fetches a
 * DataRepositoryImpl and passes it with the module to the static providesDeepLinkViewModelFactory.
 * That method calls UIModule.providesDeepLinkViewModelFactory and rejects null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.deeplink.DeepLinkViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesDeepLinkViewModelFactoryFactory implements Factory<DeepLinkViewModelFactory> {
  private final UIModule module;

  /**
   * Consulted on every get(). The factory caches neither the repository nor the result, so
   * instance sharing rests with this provider.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesDeepLinkViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeepLinkViewModelFactory get() {
    // Each call re-invokes the module. Nothing in this class scopes the returned factory to a
    // single instance.
    return providesDeepLinkViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesDeepLinkViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesDeepLinkViewModelFactoryFactory(module, repositoryProvider);
  }

  public static DeepLinkViewModelFactory providesDeepLinkViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // checkNotNull converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDeepLinkViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
