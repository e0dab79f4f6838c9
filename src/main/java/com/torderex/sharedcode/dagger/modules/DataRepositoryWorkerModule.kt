/*
 * Registers DataRepositoryWorker.Factory in Dagger's multibound map of ChildWorkerFactory under
 * the DataRepositoryWorker class key.
 */
package com.torderex.sharedcode.dagger.modules

import com.torderex.sharedcode.utils.workers.ChildWorkerFactory
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface  DataRepositoryWorkerModule {

    /**
     * Each worker needs its own entry with a distinct key; two entries with the same key fail at
     * compile time.
     */
    @Binds
    @IntoMap
    @WorkerKey(DataRepositoryWorker::class)
    fun providesWorker(factory: DataRepositoryWorker.Factory): ChildWorkerFactory
}
