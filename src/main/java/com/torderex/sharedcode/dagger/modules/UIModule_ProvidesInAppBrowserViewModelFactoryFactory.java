/*
 * Provides InAppBrowserViewModelFactory instances for injection. get() pulls a DataRepositoryImpl
 * from repositoryProvider and passes it with the module to the static
 * providesInAppBrowserViewModelFactory. That method calls
 * UIModule.providesInAppBrowserViewModelFactory and refuses null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesInAppBrowserViewModelFactoryFactory implements Factory<InAppBrowserViewModelFactory> {
  private final UIModule module;

  /**
   * Asked again on each get(). No repository is retained here, so sharing a single repository
   * depends on how this provider is bound.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesInAppBrowserViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppBrowserViewModelFactory get() {
    // The repository is resolved first. If the provider throws, the module method never runs and
    // nothing is returned.
    return providesInAppBrowserViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesInAppBrowserViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesInAppBrowserViewModelFactoryFactory(module, repositoryProvider);
  }

  public static InAppBrowserViewModelFactory providesInAppBrowserViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.providesInAppBrowserViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
