/*
 * Gives every grid position one span, so each item fills exactly one column.
 */
package com.torderex.sharedcode.ui.article

import androidx.recyclerview.widget.GridLayoutManager

class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
