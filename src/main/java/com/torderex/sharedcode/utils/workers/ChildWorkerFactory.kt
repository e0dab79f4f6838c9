/*
 * Per-worker builder contract: creates a ListenableWorker from context and WorkManager parameters.
 */
package com.torderex.sharedcode.utils.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
