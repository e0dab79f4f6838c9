/*
 * Pairs an error category with its cause; inherits one-time handling from Event.
 */
package com.torderex.sharedcode.ui

data class ViewError(val errorType: ErrorType, val error: Throwable) : Event()
