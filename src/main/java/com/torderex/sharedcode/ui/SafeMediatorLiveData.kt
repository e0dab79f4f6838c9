/*
 * Keeps a non-null ViewState in a MediatorLiveData; update() copies the current state, changing
 * only the arguments given.
 */
package com.torderex.sharedcode.ui

import androidx.lifecycle.MediatorLiveData

class SafeMediatorLiveData<T>(initialValue: ViewState<T>) : MediatorLiveData<@JvmSuppressWildcards ViewState<T>>() {
    override fun getValue(): ViewState<T> = super.getValue()!!

    init {
        this.value = initialValue
    }

    /**
     * Each default reads the current value, so omitted arguments stay unchanged.
     */
    fun update(data: T? = value.data, status: Status = value.status, isLoading: Boolean = value.isLoading, total_count: Int = value.total_count, error: ViewError? = value.error) {
        this.value = value.copy(status= status, data= data, isLoading = isLoading, total_count= total_count, error = error)
    }
}
