package com.torderex.sharedcode.utils.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for DataRepositoryWorker: the context and parameters come from WorkManager at
 * create() time, the repository from the component.
 */
public final class DataRepositoryWorker_AssistedFactory implements DataRepositoryWorker.Factory {
  private final Provider<DataRepositoryImpl> dataRepositoryImpl;

  @Inject
  public DataRepositoryWorker_AssistedFactory(Provider<DataRepositoryImpl> dataRepositoryImpl) {
    this.dataRepositoryImpl = dataRepositoryImpl;
  }

  @Override
  public ListenableWorker create(Context appContext, WorkerParameters params) {
    return new DataRepositoryWorker(appContext, params, dataRepositoryImpl.get());
  }
}
