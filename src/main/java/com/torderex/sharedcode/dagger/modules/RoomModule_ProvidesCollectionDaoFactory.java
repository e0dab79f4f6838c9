/*
 * Produces a CollectionDao by giving RoomModule.providesCollectionDao a ViceDatabase taken from
 * its provider. get() resolves the provider and then uses the static providesCollectionDao. That
 * static method can also be called directly with a ready database and applies the same null check.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.collection.CollectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesCollectionDaoFactory implements Factory<CollectionDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesCollectionDaoFactory(RoomModule module,
      Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CollectionDao get() {
    // The database provider is called once per get(), before the module runs.
    return providesCollectionDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesCollectionDaoFactory create(RoomModule module,
      Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesCollectionDaoFactory(module, databaseProvider);
  }

  public static CollectionDao providesCollectionDao(RoomModule instance, ViceDatabase database) {
    // If the module returns null, this becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesCollectionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
