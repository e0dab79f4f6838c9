/*
 * Supplies SeasonDao instances. get() obtains a ViceDatabase from databaseProvider, and the static
 * providesSeasonDao hands it to RoomModule.providesSeasonDao and verifies that the DAO is not
 * null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.season.SeasonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSeasonDaoFactory implements Factory<SeasonDao> {
  private final RoomModule module;

  /**
   * Queried fresh on every get(). No database reference is kept, so sharing depends only on how
   * this provider is bound.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesSeasonDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeasonDao get() {
    // Fetching the database happens before the module call. An exception from the provider means
    // the module method is never reached.
    return providesSeasonDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesSeasonDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesSeasonDaoFactory(module, databaseProvider);
  }

  public static SeasonDao providesSeasonDao(RoomModule instance, ViceDatabase database) {
    // The module must not return null. If it does, this throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.providesSeasonDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
