/*
 * Supplies an ArticleDao by handing a ViceDatabase from its provider to
 * RoomModule.providesArticleDao and rejecting a null result. The database is resolved on every
 * get(). Whether DAOs share one database object therefore depends on that provider.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.article.ArticleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesArticleDaoFactory implements Factory<ArticleDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesArticleDaoFactory(RoomModule module,
      Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArticleDao get() {
    // The database provider is asked first. If it throws, the module is never called.
    return providesArticleDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesArticleDaoFactory create(RoomModule module,
      Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesArticleDaoFactory(module, databaseProvider);
  }

  public static ArticleDao providesArticleDao(RoomModule instance, ViceDatabase database) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesArticleDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
