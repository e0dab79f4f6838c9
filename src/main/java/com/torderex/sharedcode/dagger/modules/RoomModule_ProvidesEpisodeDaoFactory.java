/*
 * Serves EpisodeDao instances to the Dagger graph. get() takes a database from the provider and
 * forwards it, with the stored RoomModule, to the static providesEpisodeDao, which calls the
 * module method.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.episode.EpisodeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesEpisodeDaoFactory implements Factory<EpisodeDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesEpisodeDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EpisodeDao get() {
    // The database comes from the provider at call time, not at construction.
    return providesEpisodeDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesEpisodeDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesEpisodeDaoFactory(module, databaseProvider);
  }

  public static EpisodeDao providesEpisodeDao(RoomModule instance, ViceDatabase database) {
    // A null DAO from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesEpisodeDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
