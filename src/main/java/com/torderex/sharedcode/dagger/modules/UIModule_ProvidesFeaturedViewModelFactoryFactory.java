/*
 * Supplies FeaturedViewModelFactory objects. get() obtains a DataRepositoryImpl from the stored
 * provider and forwards it, together with the UIModule, to the static
 * providesFeaturedViewModelFactory. That method calls the module and refuses a null result.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.feeds.featured.FeaturedViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesFeaturedViewModelFactoryFactory implements Factory<FeaturedViewModelFactory> {
  private final UIModule module;

  /**
   * Resolved anew for every get(). Because nothing is memoised here, repository reuse is decided
   * by this provider's binding.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesFeaturedViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeaturedViewModelFactory get() {
    // Every invocation calls the module method again. Repeated get() calls return whatever
    // UIModule yields on each call.
    return providesFeaturedViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesFeaturedViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesFeaturedViewModelFactoryFactory(module, repositoryProvider);
  }

  public static FeaturedViewModelFactory providesFeaturedViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // A null from UIModule raises NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.providesFeaturedViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
