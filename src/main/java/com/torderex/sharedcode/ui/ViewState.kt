/*
 * Immutable UI state: a load status, optional payload, loading flag, total count and optional
 * error.
 */
package com.torderex.sharedcode.ui

data class ViewState<out T>(
    val status: Status = Status.LOADING,
    val data: T? = null,
    val isLoading : Boolean = false,
    val total_count: Int = 0,
    val error : ViewError? = null
)
