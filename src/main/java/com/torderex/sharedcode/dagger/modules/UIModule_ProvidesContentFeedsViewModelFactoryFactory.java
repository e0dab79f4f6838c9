/*
 * Provides ContentFeedsViewModelFactory instances by feeding a DataRepositoryImpl from
 * repositoryProvider, along with the UIModule, into the static
 * providesContentFeedsViewModelFactory. That method calls the module and throws if the result is
 * null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.content.ContentFeedsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesContentFeedsViewModelFactoryFactory implements Factory<ContentFeedsViewModelFactory> {
  private final UIModule module;

  /**
   * Queried fresh for each get(). Since this class stores no result, reuse of one repository
   * across factories depends on this provider.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesContentFeedsViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentFeedsViewModelFactory get() {
    // The argument is evaluated first. An exception from the repository provider prevents the
    // module method from running.
    return providesContentFeedsViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesContentFeedsViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesContentFeedsViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ContentFeedsViewModelFactory providesContentFeedsViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // The module must return non-null. Otherwise checkNotNull throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.providesContentFeedsViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
