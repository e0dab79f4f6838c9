package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesVideoFeedViewModelFactoryFactory implements Factory<VideoFeedViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesVideoFeedViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoFeedViewModelFactory get() {
    return providesVideoFeedViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesVideoFeedViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesVideoFeedViewModelFactoryFactory(module, repositoryProvider);
  }

  public static VideoFeedViewModelFactory providesVideoFeedViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesVideoFeedViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
