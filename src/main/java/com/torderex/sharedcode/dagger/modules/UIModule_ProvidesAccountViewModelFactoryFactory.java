/*
 * Supplies AccountViewModelFactory instances for injection. get() obtains a DataRepositoryImpl
 * from repositoryProvider and passes it with the UIModule to the static
 * providesAccountViewModelFactory. That method calls the module and rejects a null result.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.account.AccountViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesAccountViewModelFactoryFactory implements Factory<AccountViewModelFactory> {
  private final UIModule module;

  /**
   * Asked for a repository on every get(). This factory keeps nothing, so whether view-model
   * factories share one repository depends on how this provider is bound.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesAccountViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountViewModelFactory get() {
    // The repository is fetched before the module is invoked. If repositoryProvider.get() throws,
    // UIModule is never called.
    return providesAccountViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesAccountViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesAccountViewModelFactoryFactory(module, repositoryProvider);
  }

  public static AccountViewModelFactory providesAccountViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never returns a null factory.
    return Preconditions.checkNotNull(instance.providesAccountViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
