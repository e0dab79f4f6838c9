/*
 * View model that receives a data repository and cancels its stored coroutine job, if one is set,
 * when it is cleared.
 */
package com.torderex.sharedcode.utils.auth.ui.mvpd

import androidx.lifecycle.ViewModel

import com.torderex.sharedcode.data.repository.DataRepositoryImpl

import kotlinx.coroutines.Job

class MvpdSelectorViewModel(private val repository: DataRepositoryImpl): ViewModel() {
    private var job: Job? = null

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
