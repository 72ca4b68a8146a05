/*
 * Gives every item the same inset on all four sides, computed once from dp when the decoration is
 * built.
 */
package com.mimelix.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：每项四周各留 spaceDp 的一半，相邻两项之间即为 spaceDp
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int halfSpace;

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        // For example, spaceDp 8 on a density-3 screen gives 8*3/2 = 12 px per side. Neighbours
        // then sit 24 px apart, and the list edges get 12 px.
        halfSpace = Math.round(spaceDp * context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
