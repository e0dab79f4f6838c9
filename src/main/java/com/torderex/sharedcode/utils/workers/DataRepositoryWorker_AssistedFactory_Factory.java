/*
 * Supplies the dependency graph with DataRepositoryWorker_AssistedFactory objects. get() and the
 * static newInstance() both wrap the same repository provider in a new factory. The repository
 * itself is not fetched here: that happens each time the assisted factory's create() runs.
 */
package com.torderex.sharedcode.utils.workers;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepositoryWorker_AssistedFactory_Factory implements Factory<DataRepositoryWorker_AssistedFactory> {
  private final Provider<DataRepositoryImpl> dataRepositoryImplProvider;

  public DataRepositoryWorker_AssistedFactory_Factory(
      Provider<DataRepositoryImpl> dataRepositoryImplProvider) {
    this.dataRepositoryImplProvider = dataRepositoryImplProvider;
  }

  @Override
  public DataRepositoryWorker_AssistedFactory get() {
    // Each call builds a new assisted factory; none is cached in this class.
    return newInstance(dataRepositoryImplProvider);
  }

  /**
   * Entry point for the graph. It keeps the provider for later get() calls rather than building
   * anything now.
   */
  public static DataRepositoryWorker_AssistedFactory_Factory create(
      Provider<DataRepositoryImpl> dataRepositoryImplProvider) {
    return new DataRepositoryWorker_AssistedFactory_Factory(dataRepositoryImplProvider);
  }

  public static DataRepositoryWorker_AssistedFactory newInstance(
      Provider<DataRepositoryImpl> dataRepositoryImpl) {
    return new DataRepositoryWorker_AssistedFactory(dataRepositoryImpl);
  }
}
