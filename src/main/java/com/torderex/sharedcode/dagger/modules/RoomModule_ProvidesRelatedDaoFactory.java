/*
 * Builds a RelatedDao on request. get() pulls a ViceDatabase from the stored provider, and the
 * static providesRelatedDao passes it to RoomModule.providesRelatedDao and checks the result for
 * null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.related.RelatedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesRelatedDaoFactory implements Factory<RelatedDao> {
  private final RoomModule module;

  /**
   * Asked for a database on each get(). Nothing is memoised here, so instance reuse rests with
   * this provider.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesRelatedDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RelatedDao get() {
    // Each call invokes the module method anew. Two get() calls return whatever RoomModule
    // produces on each of those two calls.
    return providesRelatedDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesRelatedDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesRelatedDaoFactory(module, databaseProvider);
  }

  public static RelatedDao providesRelatedDao(RoomModule instance, ViceDatabase database) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null injected downstream.
    return Preconditions.checkNotNull(instance.providesRelatedDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
