@file:JvmName("DataHelperKt")

package com.torderex.sharedcode.data.utils

fun <T> ArrayList<T>.compareList(list: ArrayList<T>): Boolean {
    if (this.size != list.size) {
        return false
    }
    // Sizes already match here, so zip pairs every element in order.
    this.zip(list).forEach { pair ->
        if (pair.first != pair.second) {
            return false
        }
    }
    return true
}
//extension to compare list: size and each item.
