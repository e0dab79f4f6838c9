/*
 * Produces ScreenItemDao objects for the injection graph. get() fetches a ViceDatabase and
 * forwards it, together with the module, to the static providesScreenItemDao. That method calls
 * RoomModule.providesScreenItemDao and rejects null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesScreenItemDaoFactory implements Factory<ScreenItemDao> {
  private final RoomModule module;

  /**
   * Resolved on each get() call. Because this class stores no result, any single-instance
   * behaviour must come from this provider.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesScreenItemDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScreenItemDao get() {
    // Each invocation calls the module again. Nothing here ensures two calls return the same DAO.
    return providesScreenItemDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesScreenItemDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesScreenItemDaoFactory(module, databaseProvider);
  }

  public static ScreenItemDao providesScreenItemDao(RoomModule instance, ViceDatabase database) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesScreenItemDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
