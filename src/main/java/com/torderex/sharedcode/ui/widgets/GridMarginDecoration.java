/*
 * Gives each grid cell left, right, top and bottom offsets. When the layout manager and the view's
 * layout params are GridLayoutManager types, the column, span width and row come from them;
 * otherwise every item is treated as a single-column row.
 */
package com.torderex.sharedcode.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid. With includeEdge the outer edges get the same margin;
 * without it only the gaps between columns and rows are set.
 */
public class GridMarginDecoration extends RecyclerView.ItemDecoration {

    private final int margin;
    private final boolean includeEdge;

    public GridMarginDecoration(int margin, boolean includeEdge) {
        this.margin = margin;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // These defaults describe a one-column list in which each item is its own row.
        int spanCount = 1;
        int column = 0;
        int spanSize = 1;
        int position = parent.getChildAdapterPosition(view);
        int row = position;
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            column = params.getSpanIndex();
            spanSize = params.getSpanSize();
            // A view being removed can report NO_POSITION. Its row then stays -1, which is not 0,
            // so it gets no top margin.
            if (position != RecyclerView.NO_POSITION) {
                row = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup()
                        .getSpanGroupIndex(position, spanCount);
            }
        }
        int lastColumn = column + spanSize;
        if (includeEdge) {
            // Splitting the margin by column keeps the gaps equal. With margin 30 and 3 columns,
            // column 0 gets left 30 and right 10, column 1 left 20 and right 20, and column 2 left
            // 10 and right 30, so each inner gap totals 30.
            outRect.left = margin - column * margin / spanCount;
            outRect.right = lastColumn * margin / spanCount;
            outRect.top = row == 0 ? margin : 0;
            outRect.bottom = margin;
        } else {
            // Without edges, margin 30 and 3 columns give lefts of 0, 10 and 20 and rights of 20,
            // 10 and 0. The inner gaps stay at 30 and the outer sides get nothing; integer
            // division can shave a pixel when the margin does not divide evenly.
            outRect.left = column * margin / spanCount;
            outRect.right = margin - lastColumn * margin / spanCount;
            outRect.top = 0;
            outRect.bottom = margin;
        }
    }
}
