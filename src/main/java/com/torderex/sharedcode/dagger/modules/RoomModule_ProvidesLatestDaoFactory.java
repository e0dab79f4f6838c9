/*
 * Supplies LatestDao. get() takes a database from the held provider and passes it with the stored
 * RoomModule to the static providesLatestDao, which calls the module's provides method.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.latest.LatestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesLatestDaoFactory implements Factory<LatestDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesLatestDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LatestDao get() {
    // A new provider lookup happens on each call to get().
    return providesLatestDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesLatestDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesLatestDaoFactory(module, databaseProvider);
  }

  public static LatestDao providesLatestDao(RoomModule instance, ViceDatabase database) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesLatestDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
