/*
 * WorkManager factory that picks a builder from an injected map keyed by worker class and
 * delegates creation to it. Returning null means this factory does not handle the requested class.
 */
package com.torderex.sharedcode.utils.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

/**
 * Factory class for creating workers through the injected [ChildWorkerFactory] providers
 */
class DataRepositoryWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>,
            @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The first entry whose key is the named class or a subclass of it wins. An unloadable
        // name makes Class.forName throw.
        val found = workerFactories.entries.find {
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }
        val factoryProvider = found?.value ?: return null

        return factoryProvider.get().create(appContext, workerParameters)
    }
}
