/*
 * Produces a ShareManager by passing a Context and an AnalyticsManager to
 * AppManagerModule.providesShareManager. get() resolves both providers. The static
 * providesShareManager then makes the module call and checks the result for null.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.share.ShareManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesShareManagerFactory implements Factory<ShareManager> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is resolved only inside get(), so creating the factory does not build an
   * AnalyticsManager.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppManagerModule_ProvidesShareManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ShareManager get() {
    // The Context is resolved before the AnalyticsManager. An exception from either one skips the
    // module call.
    return providesShareManager(module, contextProvider.get(), analyticsManagerProvider.get());
  }

  public static AppManagerModule_ProvidesShareManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppManagerModule_ProvidesShareManagerFactory(module, contextProvider, analyticsManagerProvider);
  }

  public static ShareManager providesShareManager(AppManagerModule instance, Context context,
      AnalyticsManager analyticsManager) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesShareManager(context, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
