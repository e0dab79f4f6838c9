package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.notifications.NotificationsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesNotificationsViewModelFactoryFactory implements Factory<NotificationsViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesNotificationsViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsViewModelFactory get() {
    return providesNotificationsViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesNotificationsViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesNotificationsViewModelFactoryFactory(module, repositoryProvider);
  }

  public static NotificationsViewModelFactory providesNotificationsViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesNotificationsViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
