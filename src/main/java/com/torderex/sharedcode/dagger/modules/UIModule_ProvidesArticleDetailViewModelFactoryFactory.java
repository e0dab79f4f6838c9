/*
 * Produces ArticleDetailViewModelFactory objects. get() pulls a DataRepositoryImpl from the stored
 * provider, and the static providesArticleDetailViewModelFactory hands it to
 * UIModule.providesArticleDetailViewModelFactory and verifies the result is not null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.article.ArticleDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesArticleDetailViewModelFactoryFactory implements Factory<ArticleDetailViewModelFactory> {
  private final UIModule module;

  /**
   * Resolved on each get(). No repository reference is held here, so any sharing of a single
   * repository comes from this provider alone.
   */
  private final Provider<DataRepositoryImpl> repositoryProvider;

  public UIModule_ProvidesArticleDetailViewModelFactoryFactory(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleDetailViewModelFactory get() {
    // Every call runs the module method anew. Two get() calls return whatever UIModule builds on
    // each call; nothing here memoises it.
    return providesArticleDetailViewModelFactory(module, repositoryProvider.get());
  }

  public static UIModule_ProvidesArticleDetailViewModelFactoryFactory create(UIModule module, Provider<DataRepositoryImpl> repositoryProvider) {
    return new UIModule_ProvidesArticleDetailViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ArticleDetailViewModelFactory providesArticleDetailViewModelFactory(UIModule instance, DataRepositoryImpl repository) {
    // A null returned by the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesArticleDetailViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
