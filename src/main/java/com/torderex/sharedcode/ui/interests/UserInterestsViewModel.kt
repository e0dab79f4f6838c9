package com.torderex.sharedcode.ui.interests

import androidx.lifecycle.viewModelScope

import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class UserInterestsViewModel constructor(private val repository: DataRepositoryImpl)
    : BaseViewModel(repository) {

    private val userInterestsState: SafeMediatorLiveData<Any> =  SafeMediatorLiveData(ViewState())

    /**
     * userId is ignored, so every call returns the same LiveData instance.
     */
    fun userInterestsState(userId: String): SafeMediatorLiveData<Any> = userInterestsState

    /**
     * Using the new convenience extension on viewModel we don't need to control or worry about the lifecycle at all
     */
    fun getUserInterests(userId: String) {
        // Exceptions from the block are routed into userInterestsState by handleFailure, and the
        // job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->  handleFailure(userInterestsState, throwable) }) {
        }
    }
}
