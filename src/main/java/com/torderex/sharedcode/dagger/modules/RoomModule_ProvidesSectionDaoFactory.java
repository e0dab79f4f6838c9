/*
 * Delivers SectionDao objects for injection. get() asks the provider for a ViceDatabase, then the
 * static providesSectionDao runs RoomModule.providesSectionDao with it and rejects a null outcome.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.section.SectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSectionDaoFactory implements Factory<SectionDao> {
  private final RoomModule module;

  /**
   * Called on each get(). Because the factory caches nothing, reuse of a database instance is
   * decided by this provider.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesSectionDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SectionDao get() {
    // Every call re-enters the module method, so the factory itself adds no scoping to the
    // returned DAO.
    return providesSectionDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesSectionDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesSectionDaoFactory(module, databaseProvider);
  }

  public static SectionDao providesSectionDao(RoomModule instance, ViceDatabase database) {
    // A null from the module is reported as a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesSectionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
