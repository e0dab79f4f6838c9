package com.torderex.sharedcode.ui

import androidx.lifecycle.MutableLiveData

// TODO: Questions: how to make status mandatory? this way doesnt work: SafeMediatorLiveData(data, status)
class SafeMutableLiveData<T>(initialValue: ViewState<T>) : MutableLiveData<@JvmSuppressWildcards ViewState<T>>() {
    /**
     * Never null, because init stores an initial state.
     */
    override fun getValue(): ViewState<T> = super.getValue()!!

    init {
        this.value = initialValue
    }

    /**
     * Sets the value at once, so it must run on the main thread.
     */
    fun update(status: Status = value.status, data: T? = value.data, isLoading: Boolean = value.isLoading, total_count: Int = value.total_count, error: ViewError? = value.error) {
        this.value = value.copy(status= status, data= data, isLoading = isLoading, total_count= total_count, error = error)
    }

    //TODO use values from liveData and/or update() -> more efficient
    fun post(status: Status = value.status, data: T? = value.data, isLoading: Boolean = value.isLoading, total_count: Int = value.total_count, error: ViewError? = value.error) {
        // Defaults read the value already set, not one still pending from an earlier post, since
        // postValue applies later.
        this.postValue(ViewState(status= status, data= data, isLoading = isLoading, total_count = total_count, error = error))
    }
}
