/*
 * Gives out MustReadDao instances. It gets a database from the injected provider and asks the
 * RoomModule for the DAO. The static helper lets the same lookup run without a factory instance.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.mustread.MustReadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMustReadDaoFactory implements Factory<MustReadDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesMustReadDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MustReadDao get() {
    // The provider is consulted on every get(), not once at construction.
    return providesMustReadDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesMustReadDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesMustReadDaoFactory(module, databaseProvider);
  }

  public static MustReadDao providesMustReadDao(RoomModule instance, ViceDatabase database) {
    // Rejects a null DAO from the module by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMustReadDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
