/*
 * Sets per-item offsets for an evenly spaced grid. getItemOffsets takes the item's column from its
 * adapter position modulo the span count, so it assumes each item fills one span. It then splits
 * space between neighbouring columns so that every column gets the same total horizontal inset.
 * getSpanCount reads the count from a grid or staggered grid manager, falls back to 1 for any
 * other manager, and subclasses may override it.
 */
package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 网格间距：列与列、行与行之间留 space；includeEdge 为 true 时外边缘也留 space
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean includeEdge;

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and space 30, left/right come out as 30/10, 20/20 and 10/30: each
            // column totals 40, and the gaps between columns are 10+20 = 30. Without edges (below)
            // they are 0/20, 10/10 and 20/0, which keeps 30 between columns and none at the sides.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Only the first row gets a top inset here. Every item gets a bottom inset, so rows
            // end up space apart, with space at both outer edges.
            outRect.top = position < spanCount ? space : 0;
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position >= spanCount ? space : 0;
        }
    }

    protected int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }
}
