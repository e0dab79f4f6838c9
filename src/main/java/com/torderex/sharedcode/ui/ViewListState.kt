/*
 * Immutable list screen state; defaults give an empty, idle, error-free list.
 */
package com.torderex.sharedcode.ui

data class ViewListState<T>(val status: Status, val list: List<T> = emptyList(), val isLoading: Boolean = false, val total_count: Int = 0, val error: ViewError? = null)
