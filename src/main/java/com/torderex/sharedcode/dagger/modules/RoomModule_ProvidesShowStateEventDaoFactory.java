/*
 * Builds ShowStateEventDao objects for the injection graph. get() pulls a ViceDatabase from
 * databaseProvider, and the static providesShowStateEventDao forwards it to
 * RoomModule.providesShowStateEventDao. It then throws if that returns null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesShowStateEventDaoFactory implements Factory<ShowStateEventDao> {
  private final RoomModule module;

  /**
   * Resolved anew for each get(). The factory keeps no reference to the database, so reuse across
   * calls is up to this provider.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesShowStateEventDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShowStateEventDao get() {
    // Each call runs the module method again. Repeated get() calls get whatever RoomModule returns
    // on each call.
    return providesShowStateEventDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesShowStateEventDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesShowStateEventDaoFactory(module, databaseProvider);
  }

  public static ShowStateEventDao providesShowStateEventDao(RoomModule instance, ViceDatabase database) {
    // A null result raises NullPointerException with this message, so consumers of the factory
    // never see a null DAO.
    return Preconditions.checkNotNull(instance.providesShowStateEventDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
