/*
 * Supplies a ComponentDao to the Dagger graph. It asks the RoomModule for the DAO, using a
 * database obtained from the injected provider. get() fetches the database on each call. The
 * static providesComponentDao can also be called directly with a database already in hand.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.component.ComponentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesComponentDaoFactory implements Factory<ComponentDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesComponentDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ComponentDao get() {
    return providesComponentDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesComponentDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesComponentDaoFactory(module, databaseProvider);
  }

  public static ComponentDao providesComponentDao(RoomModule instance, ViceDatabase database) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesComponentDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
