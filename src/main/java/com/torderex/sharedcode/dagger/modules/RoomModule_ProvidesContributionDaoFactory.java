/*
 * Gives Dagger a ContributionDao. It passes the database from the held provider into
 * RoomModule.providesContributionDao. Instances come from create() or the constructor, and both
 * just store the module and the provider.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.contribution.ContributionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesContributionDaoFactory implements Factory<ContributionDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesContributionDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContributionDao get() {
    // The database is requested from the provider every time get() runs. Whether the same instance
    // comes back depends on the provider's scope.
    return providesContributionDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesContributionDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesContributionDaoFactory(module, databaseProvider);
  }

  public static ContributionDao providesContributionDao(RoomModule instance, ViceDatabase database) {
    // Turns a null module result into a NullPointerException with a fixed message.
    return Preconditions.checkNotNull(instance.providesContributionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
