/*
 * Hands out the ViceDatabase that RoomModule.providesViceDatabase returns. get() delegates to the
 * static providesViceDatabase, which calls the module with no other inputs and rejects null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the database the RoomModule was built with; it takes no dependencies.
 */
public final class RoomModule_ProvidesViceDatabaseFactory implements Factory<ViceDatabase> {
  private final RoomModule module;

  public RoomModule_ProvidesViceDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ViceDatabase get() {
    // The module method is called on every get(). This factory stores nothing between calls.
    return providesViceDatabase(module);
  }

  public static RoomModule_ProvidesViceDatabaseFactory create(RoomModule module) {
    return new RoomModule_ProvidesViceDatabaseFactory(module);
  }

  public static ViceDatabase providesViceDatabase(RoomModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesViceDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
