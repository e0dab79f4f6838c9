/*
 * Provides OembedDao for injection. get() takes the database from the stored provider and hands it
 * to RoomModule.providesOembedDao through the static helper below.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesOembedDaoFactory implements Factory<OembedDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesOembedDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OembedDao get() {
    // Looks up the database from the provider each time get() runs.
    return providesOembedDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesOembedDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesOembedDaoFactory(module, databaseProvider);
  }

  public static OembedDao providesOembedDao(RoomModule instance, ViceDatabase database) {
    // A null from the module method ends in a NullPointerException, not in an injected null.
    return Preconditions.checkNotNull(instance.providesOembedDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
