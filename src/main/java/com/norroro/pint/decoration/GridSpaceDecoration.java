/*
 * Gives each grid tile offsets that leave equal gaps between columns and none at the left and
 * right edges. The first row gets no top offset, so space appears only between rows.
 */
package com.norroro.pint.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid of spanCount columns: horizontal between columns, vertical between rows, and
 * none on the outer edges.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;

    private final int horizontal;

    private final int vertical;

    public GridSpaceDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3 and horizontal 30. Column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, and column 2 gets 20 and 0. Each inner gap adds up to 30, and every tile
        // loses 20, so the widths stay equal.
        int column = position % spanCount;
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // Positions below spanCount are the first row, which keeps top 0.
        if (position >= spanCount) {
            outRect.top = vertical;
        }
    }
}
