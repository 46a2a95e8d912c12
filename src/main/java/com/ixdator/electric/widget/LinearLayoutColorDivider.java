/*
 * Draws a solid-colour gap between the items of a linear RecyclerView. getItemOffsets reserves
 * height pixels after every item except the last, and onDraw paints a rectangle into exactly that
 * reserved strip for each attached child. Both methods test the same last-item condition and the
 * same orientation, so they must change together or the paint will fall outside the reserved
 * space.
 */
package com.ixdator.electric.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的纯色分割线。orientation为列表方向（RecyclerView.VERTICAL/HORIZONTAL），
 * 竖向列表在项之间画横线，横向列表画竖线；height单位为px
 */
public class LinearLayoutColorDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private final int orientation;

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
     * color fails here at construction rather than at draw time.
     */
    public LinearLayoutColorDivider(String color, int height, int orientation) {
        this.height = height;
        this.orientation = orientation;
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 最后一项后面不画
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // In a vertical list the gap goes below the item as a bottom offset; any other
            // orientation value puts it to the right instead.
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // This matches the skip in getItemOffsets; without it the last child would get a strip
            // painted over space that was never reserved.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The strip starts past the bottom margin because RecyclerView adds the decoration
                // offset outside the child's margins. For example, a child ending at 200 with
                // bottomMargin 8 and height 2 gets a strip from 208 to 210, spanning the parent's
                // width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + height, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
