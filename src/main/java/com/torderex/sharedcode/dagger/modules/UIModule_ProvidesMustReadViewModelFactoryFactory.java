/*
 * Supplies MustReadViewModelFactory instances. get() fetches a DataRepositoryImpl from
 * repositoryProvider and passes it, together with the UIModule, to the static
 * providesMustReadViewModelFactory. That method calls the module and rejects a null result.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.feeds.mustread.MustReadViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesMustReadViewModelFactoryFactory implements Factory<MustReadViewModelFactory> {
  private final UIModule module;

  /**
   * Queried on each get(). No repository or result is stored, so whether one repository is shared
   * depends on this provider.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesMustReadViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MustReadViewModelFactory get() {
    // The repository fetch precedes the module call. An exception from the provider means UIModule
    // is never invoked.
    return providesMustReadViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesMustReadViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesMustReadViewModelFactoryFactory(module, repositoryProvider);
  }

  public static MustReadViewModelFactory providesMustReadViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // A null from UIModule raises NullPointerException carrying this message rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.providesMustReadViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
