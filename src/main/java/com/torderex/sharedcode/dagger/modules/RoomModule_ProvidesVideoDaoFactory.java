/*
 * Provides VideoDao objects for injection. get() fetches a ViceDatabase from databaseProvider,
 * then the static providesVideoDao calls RoomModule.providesVideoDao with it and checks the result
 * for null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.video.VideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesVideoDaoFactory implements Factory<VideoDao> {
  private final RoomModule module;

  /**
   * Queried again on each get(). No database reference is kept here, so reuse comes only from this
   * provider.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesVideoDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoDao get() {
    // The database is resolved first. A failure in the provider stops the module call from
    // happening.
    return providesVideoDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesVideoDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesVideoDaoFactory(module, databaseProvider);
  }

  public static VideoDao providesVideoDao(RoomModule instance, ViceDatabase database) {
    // A null from the module surfaces as a NullPointerException with this message rather than as a
    // null VideoDao.
    return Preconditions.checkNotNull(instance.providesVideoDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
