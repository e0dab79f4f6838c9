/*
 * Provides FeedItemViewModelFactory instances. get() takes a DataRepositoryImpl from
 * repositoryProvider, and the static providesFeedItemViewModelFactory hands it to
 * UIModule.providesFeedItemViewModelFactory and null-checks the outcome.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesFeedItemViewModelFactoryFactory implements Factory<FeedItemViewModelFactory> {
  private final UIModule module;

  /**
   * Asked for a repository on each get(). This factory holds no reference to it, so sharing across
   * calls depends on this provider.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesFeedItemViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedItemViewModelFactory get() {
    // The repository fetch happens first. A failure there means the module method is never
    // invoked.
    return providesFeedItemViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesFeedItemViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesFeedItemViewModelFactoryFactory(module, repositoryProvider);
  }

  public static FeedItemViewModelFactory providesFeedItemViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesFeedItemViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
