/*
 * Binds DataRepositoryWorker.Factory to DataRepositoryWorker_AssistedFactory for Dagger, declaring
 * the mapping without a provider method.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.utils.workers.DataRepositoryWorker;
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker_AssistedFactory;

import dagger.Binds;

@dagger.Module
public abstract class AssistedInject_WorkerAssistedInjectModule {
  private AssistedInject_WorkerAssistedInjectModule() {
  }

  /**
   * This method has no body. Dagger supplies the given factory wherever
   * DataRepositoryWorker.Factory is requested.
   */
  @Binds
  abstract DataRepositoryWorker.Factory bind_com_torderex_sharedcode_utils_workers_DataRepositoryWorker(
      DataRepositoryWorker_AssistedFactory factory);
}
