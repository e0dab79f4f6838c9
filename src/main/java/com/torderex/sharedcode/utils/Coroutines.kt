/*
 * Runs a suspending job off the main thread and hands its possibly null result to a callback on
 * the main thread.
 */
package com.torderex.sharedcode.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object Coroutines {

    fun <T : Any> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // The IO work runs in its own scope, so cancelling the returned Job stops the wait and
            // the callback but not the work.
            val data = CoroutineScope(Dispatchers.IO).async rt@{
                return@rt work()
            }.await()
            callback(data)
        }
}
