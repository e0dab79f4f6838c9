/*
 * Yields a ChannelDao by passing a ViceDatabase from its provider to RoomModule.providesChannelDao
 * and refusing null. Each get() resolves the database again and calls the module again. This
 * factory keeps no DAO between calls.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesChannelDaoFactory implements Factory<ChannelDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesChannelDaoFactory(RoomModule module,
      Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelDao get() {
    // The database is fetched before the module call. A failure there stops the call with no DAO
    // built.
    return providesChannelDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesChannelDaoFactory create(RoomModule module,
      Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesChannelDaoFactory(module, databaseProvider);
  }

  public static ChannelDao providesChannelDao(RoomModule instance, ViceDatabase database) {
    // If the module returns null, this raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesChannelDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
