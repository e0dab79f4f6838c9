/*
 * Three categories a view error can carry, stored in ViewError.
 */
package com.torderex.sharedcode.ui

enum class ErrorType {
    HTTP_ERROR, CONNECTION_ERROR, UNKNOWN_ERROR
}
