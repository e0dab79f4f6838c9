/*
 * Provides a ContributorDao for injection. It delegates to the RoomModule with a database taken
 * from the injected provider. The static helper performs the same call for callers that already
 * hold a module and a database.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesContributorDaoFactory implements Factory<ContributorDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesContributorDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContributorDao get() {
    // The database is looked up on each get(), not when the factory is built.
    return providesContributorDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesContributorDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesContributorDaoFactory(module, databaseProvider);
  }

  public static ContributorDao providesContributorDao(RoomModule instance, ViceDatabase database) {
    // Rejects null from the module method with a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(instance.providesContributorDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
