package com.torderex.sharedcode.ui

import androidx.lifecycle.MediatorLiveData

// TODO: Questions: how to make status mandatory? this way doesnt work: SafeMediatorListLiveData(data, status)
class SafeMediatorListLiveData<T>(initialValue: ViewListState<T>) : MediatorLiveData<ViewListState<T>>() {
    /**
     * Never null, because init sets an initial value at construction.
     */
    override fun getValue(): ViewListState<T> = super.getValue()!!

    init {
        this.value = initialValue
    }

    /**
     * Omitted arguments keep current fields, and status is always carried over unchanged.
     */
    fun update(list: List<T> = value.list, isLoading: Boolean = value.isLoading, total_count: Int = value.total_count, error:ViewError? = value.error) {
        this.value = value.copy(list = list, isLoading = isLoading, total_count = total_count, error = error)
    }
}
