/*
 * Supplies TopicDao instances by passing a ViceDatabase from a Provider, along with RoomModule, to
 * the static providesTopicDao. That method calls RoomModule.providesTopicDao and refuses null.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.topic.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesTopicDaoFactory implements Factory<TopicDao> {
  private final RoomModule module;

  /**
   * Consulted on every get(). Nothing is cached, so whether one database is shared depends on this
   * provider's binding.
   */
  private final Provider<ViceDatabase> databaseProvider;

  public RoomModule_ProvidesTopicDaoFactory(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopicDao get() {
    // The provider is called before the module method. An exception there means providesTopicDao
    // never runs.
    return providesTopicDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesTopicDaoFactory create(RoomModule module, Provider<ViceDatabase> databaseProvider) {
    return new RoomModule_ProvidesTopicDaoFactory(module, databaseProvider);
  }

  public static TopicDao providesTopicDao(RoomModule instance, ViceDatabase database) {
    // NullPointerException with this message is thrown if the module's method returns null.
    return Preconditions.checkNotNull(instance.providesTopicDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
