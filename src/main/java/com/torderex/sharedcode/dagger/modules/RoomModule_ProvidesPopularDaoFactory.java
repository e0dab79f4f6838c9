/*
 * Supplies PopularDao objects for injection. get() takes a ViceDatabase from databaseProvider and
 * passes it with the module to the static providesPopularDao, which calls
 * RoomModule.providesPopularDao and refuses a null result.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.popular.PopularDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPopularDaoFactory implements Factory<PopularDao> {
  private final RoomModule module;

  /**
   * Queried again on every get(). This factory caches nothing, so whether callers share one
   * database depends only on this provider.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesPopularDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PopularDao get() {
    // The database is resolved before the module is invoked. If databaseProvider.get() throws,
    // providesPopularDao never runs.
    return providesPopularDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesPopularDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesPopularDaoFactory(module, databaseProvider);
  }

  public static PopularDao providesPopularDao(RoomModule instance, ViceDatabase database) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never hands out a null DAO.
    return Preconditions.checkNotNull(instance.providesPopularDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
