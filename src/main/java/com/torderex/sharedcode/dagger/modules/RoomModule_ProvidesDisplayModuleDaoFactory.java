/*
 * Produces a DisplayModuleDao on request. It pulls a database from the provider and hands it to
 * RoomModule.providesDisplayModuleDao. The module and the provider are fixed at construction, and
 * get() reads both on each call.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesDisplayModuleDaoFactory implements Factory<DisplayModuleDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesDisplayModuleDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DisplayModuleDao get() {
    // Each call fetches the database again from the provider before asking the module.
    return providesDisplayModuleDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesDisplayModuleDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesDisplayModuleDaoFactory(module, databaseProvider);
  }

  public static DisplayModuleDao providesDisplayModuleDao(RoomModule instance, ViceDatabase database) {
    // If the module returns null, a NullPointerException with this message is thrown in place of a
    // value.
    return Preconditions.checkNotNull(instance.providesDisplayModuleDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
