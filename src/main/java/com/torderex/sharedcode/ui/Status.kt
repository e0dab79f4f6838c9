/*
 * Outcome values that ViewState and ViewListState keep in their status.
 */
package com.torderex.sharedcode.ui

enum class Status { SUCCESS, ERROR, LOADING }
