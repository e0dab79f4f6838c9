/*
 * Hands out the ForYouDao. get() obtains a database from the injected provider and asks the stored
 * RoomModule for the DAO through the static providesForYouDao.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.foryou.ForYouDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesForYouDaoFactory implements Factory<ForYouDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesForYouDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ForYouDao get() {
    // Queries the provider on every call, so the factory itself keeps no database.
    return providesForYouDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesForYouDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesForYouDaoFactory(module, databaseProvider);
  }

  public static ForYouDao providesForYouDao(RoomModule instance, ViceDatabase database) {
    // Any null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesForYouDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
