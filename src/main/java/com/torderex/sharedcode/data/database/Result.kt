/*
 * Sealed result holding either a Value or an Error; build runs a lambda, returning Value or, if it
 * throws any Exception, Error.
 */
package com.torderex.sharedcode.data.database

sealed class Result<out E, out V> {
    companion object Factory {
        inline fun <V> build(function: () -> V): Result<Exception,V> {
            try {
                return Value(function())
            } catch (e: Exception) {
                return Error(e)
            }
        }
    }

    data class Value<out V>(val value: V) : Result<Nothing, V>()
    data class Error<out E>(val error: E) : Result<E, Nothing>()
}
