/*
 * Holds the settings screen's repository and cancels its optional job when the ViewModel is
 * cleared.
 */
package com.torderex.sharedcode.ui.settings

import androidx.lifecycle.ViewModel
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import kotlinx.coroutines.Job

class SettingsViewModel(private val repository: DataRepositoryImpl) : ViewModel() {

    private var job: Job? = null

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
