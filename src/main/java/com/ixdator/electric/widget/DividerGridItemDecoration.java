/*
 * Adds gaps between the cells of a RecyclerView grid and paints one divider drawable into them.
 * getItemOffsets reserves width px to the right of and height px below each cell, except for the
 * last column and last row, and onDraw fills those gaps. The span count comes from a
 * GridLayoutManager, or is 1 otherwise, and positions are assumed to fill rows left to right with
 * one span per item. Both sizes stay 0, drawing and reserving nothing, until setHeight or setWidth
 * converts dp to px.
 */
package com.ixdator.electric.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.electric.utils.DensityUtil;

/**
 * 网格分割线：每格右侧画宽width的竖线、下方画高height的横线（最后一列、最后一行不画）
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private int height;
    private int width;

    public DividerGridItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    /**
     * @param height 横线高度，单位dp
     */
    public void setHeight(Context context, int height) {
        this.height = DensityUtil.dp2px(context, height);
    }

    /**
     * @param width 竖线宽度，单位dp
     */
    public void setWidth(Context context, int width) {
        this.width = DensityUtil.dp2px(context, width);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so there are no vertical lines and every
        // cell except the last gets a bottom line.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // Example with 3 spans: positions 2, 5 and 8 end their rows.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Ceiling division. Example: 7 items in 3 spans give 3 rows, so positions 6 and above are
        // in the last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // Views without an adapter position, such as those being removed, leave outRect as it
            // was passed in.
            return;
        }
        int spanCount = getSpanCount(parent);
        int right = isLastColumn(position, spanCount) ? 0 : width;
        int bottom = isLastRow(position, spanCount, state.getItemCount()) ? 0 : height;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Skipped when height is 0, so an unset size draws nothing.
            if (!isLastRow(position, spanCount, itemCount) && height > 0) {
                int top = child.getBottom() + params.bottomMargin;
                // The horizontal line extends width px past the cell's right edge, so it also
                // fills the corner where the lines cross.
                mDivider.setBounds(child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin + width, top + height);
                mDivider.draw(c);
            }
            if (!isLastColumn(position, spanCount) && width > 0) {
                // The vertical line covers the cell height plus its margins, filling the gap that
                // getItemOffsets reserved on the right.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop() - params.topMargin,
                        left + width, child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
        }
    }
}
