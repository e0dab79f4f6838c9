/*
 * Provides ShowDao instances. get() takes a ViceDatabase from the stored provider and passes it
 * with the module to the static providesShowDao, which calls RoomModule.providesShowDao and
 * null-checks the result.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.show.ShowDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesShowDaoFactory implements Factory<ShowDao> {
  private final RoomModule module;

  /**
   * Asked again on every get(). No database is retained here, so instance sharing depends on this
   * provider.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesShowDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShowDao get() {
    // The database is obtained first. If the provider throws, the module method is not invoked.
    return providesShowDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesShowDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesShowDaoFactory(module, databaseProvider);
  }

  public static ShowDao providesShowDao(RoomModule instance, ViceDatabase database) {
    // checkNotNull throws NullPointerException carrying this message when RoomModule returns null.
    return Preconditions.checkNotNull(instance.providesShowDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
