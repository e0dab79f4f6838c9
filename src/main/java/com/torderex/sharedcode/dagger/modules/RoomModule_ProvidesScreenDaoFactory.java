/*
 * Provides ScreenDao instances by combining RoomModule with a ViceDatabase obtained from a
 * Provider. Control runs get() → databaseProvider.get() → static providesScreenDao →
 * RoomModule.providesScreenDao, followed by a null check.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.screen.ScreenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesScreenDaoFactory implements Factory<ScreenDao> {
  private final RoomModule module;

  /**
   * Consulted on every get(). The factory keeps no copy of the database, so repeated calls each
   * ask this provider again.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesScreenDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScreenDao get() {
    // The argument is evaluated first. A failure while fetching the database stops the module
    // method from being called.
    return providesScreenDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesScreenDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesScreenDaoFactory(module, databaseProvider);
  }

  public static ScreenDao providesScreenDao(RoomModule instance, ViceDatabase database) {
    // NullPointerException with this message is thrown if the module yields null, so a DAO result
    // is always non-null.
    return Preconditions.checkNotNull(instance.providesScreenDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
