/*
 * Supplies a CollectionItemDao by handing a ViceDatabase from its provider to
 * RoomModule.providesCollectionItemDao and rejecting a null result. The provider is stored at
 * construction and asked only inside get(). Creating this factory therefore touches no database.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesCollectionItemDaoFactory implements Factory<CollectionItemDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesCollectionItemDaoFactory(RoomModule module,
      Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CollectionItemDao get() {
    // Each call resolves the database first. If that throws, the module method does not run.
    return providesCollectionItemDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesCollectionItemDaoFactory create(RoomModule module,
      Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesCollectionItemDaoFactory(module, databaseProvider);
  }

  public static CollectionItemDao providesCollectionItemDao(RoomModule instance,
      ViceDatabase database) {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of returning a null DAO.
    return Preconditions.checkNotNull(instance.providesCollectionItemDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
