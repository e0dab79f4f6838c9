package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.onboarding.OnboardingViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesOnboardingViewModelFactoryFactory implements Factory<OnboardingViewModelFactory> {
  private final UIModule module;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesOnboardingViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingViewModelFactory get() {
    return providesOnboardingViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesOnboardingViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesOnboardingViewModelFactoryFactory(module, repositoryProvider);
  }

  public static OnboardingViewModelFactory providesOnboardingViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesOnboardingViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
