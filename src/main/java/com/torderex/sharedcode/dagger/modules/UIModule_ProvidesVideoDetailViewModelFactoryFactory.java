package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesVideoDetailViewModelFactoryFactory implements Factory<VideoDetailViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesVideoDetailViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoDetailViewModelFactory get() {
    return providesVideoDetailViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesVideoDetailViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesVideoDetailViewModelFactoryFactory(module, repositoryProvider);
  }

  public static VideoDetailViewModelFactory providesVideoDetailViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesVideoDetailViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
