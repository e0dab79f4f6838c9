/*
 * Builds the HomepageCarouselItemDao for injection. The factory keeps a RoomModule and a database
 * provider. get() resolves the database and forwards it to the module method through the static
 * providesHomepageCarouselItemDao, which outside callers can also use directly.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesHomepageCarouselItemDaoFactory implements Factory<HomepageCarouselItemDao> {
  private final RoomModule module;

  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesHomepageCarouselItemDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomepageCarouselItemDao get() {
    // Resolves the database from the provider each time before delegating.
    return providesHomepageCarouselItemDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesHomepageCarouselItemDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesHomepageCarouselItemDaoFactory(module, databaseProvider);
  }

  public static HomepageCarouselItemDao providesHomepageCarouselItemDao(RoomModule instance, ViceDatabase database) {
    // Non-null is enforced here: a null from the module raises a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNull(instance.providesHomepageCarouselItemDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
