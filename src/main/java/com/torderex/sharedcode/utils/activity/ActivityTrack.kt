/*
 * Parcelable record of one model's tracked status and its expiry time in epoch milliseconds.
 */
package com.torderex.sharedcode.utils.activity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityTrack(var id: String? = null, var status: ActivityManager.Status, var timestamp: Long) : Parcelable
