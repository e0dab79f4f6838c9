package com.torderex.sharedcode.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the progress row an adapter shows at the end of a list while the next page loads.
 */
public class LoadingRowViewHolder extends RecyclerView.ViewHolder {

    public LoadingRowViewHolder(View itemView) {
        super(itemView);
    }
}
