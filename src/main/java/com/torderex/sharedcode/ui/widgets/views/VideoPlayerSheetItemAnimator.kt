/*
 * Item animator that always reuses the existing view holder on change, so updated items rebind in
 * place rather than cross-fading.
 */
package com.torderex.sharedcode.ui.widgets.views

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

internal class VideoPlayerSheetItemAnimator
constructor() : DefaultItemAnimator() {

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }
}
