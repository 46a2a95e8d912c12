/*
 * Base class for popup windows. The constructor inflates the layout, wraps it in a focusable
 * PopupWindow with a transparent background, and then calls the subclass hooks initView and
 * initEvent. Because the hooks run inside the super constructor, subclass fields that are set in
 * their declarations or constructors are not yet assigned when the hooks run. showBashOfAnchor
 * shows the popup below an anchor through showAsDropDown, adding the horizontal offset that
 * LayoutGravity computes.
 */
package com.ixdator.electric.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow封装：构造时先加载布局，再依次调用initView、initEvent，子类在其中取控件、设监听
 */
public abstract class CommonPopupWindow {
    protected Context context;
    protected View contentView;
    protected PopupWindow mInstance;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        this.context = context;
        // With a null parent, the layout root's own layout_width and layout_height are dropped, so
        // the width and height arguments size the window.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        // The final true makes the window focusable, so it takes key input such as back while it
        // is shown.
        mInstance = new PopupWindow(contentView, width, height, true);
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    public void dismiss() {
        // Guarded so dismiss can be called safely when the popup is already closed.
        if (mInstance.isShowing()) {
            mInstance.dismiss();
        }
    }

    /**
     * 点击弹窗外部是否关闭
     */
    public void setClickOutDismiss(boolean clickOutDismiss) {
        // Both flags follow the argument, so passing false also stops the popup from taking focus
        // and key input.
        mInstance.setOutsideTouchable(clickOutDismiss);
        mInstance.setFocusable(clickOutDismiss);
    }

    /**
     * 按相对anchor的位置显示，xOff、yOff为在此基础上的额外偏移
     */
    public void showBashOfAnchor(View anchor, LayoutGravity layoutGravity, int xOff, int yOff) {
        // The offset is computed before showing, while an unshown window may not have a laid-out
        // width; getOffset handles that case.
        int[] offset = layoutGravity.getOffset(anchor, mInstance);
        mInstance.showAsDropDown(anchor, offset[0] + xOff, offset[1] + yOff);
    }

    /**
     * 弹窗相对anchor的位置，水平与竖直各取一个标志位组合
     */
    public static class LayoutGravity {
        /** 水平：与anchor左对齐 */
        public static final int ALIGN_LEFT = 0x1;
        /** 竖直：在anchor下方 */
        public static final int TO_BOTTOM = 0x80;
        /** 水平：与anchor水平居中 */
        public static final int CENTER_HORI = 0x100;
        // 水平、竖直标志位所占的位
        private static final int HORI_MASK = 0x1 | 0x4 | 0x10 | 0x40 | 0x100;
        /**
         * Horizontal flags use even bit positions and vertical flags odd ones, so the masks never
         * overlap and one int holds both.
         */
        private static final int VERT_MASK = 0x2 | 0x8 | 0x20 | 0x80 | 0x200;

        private int layoutGravity;

        public LayoutGravity(int gravity) {
            layoutGravity = gravity;
        }

        public void setHoriGravity(int gravity) {
            // Example: with TO_BOTTOM|ALIGN_LEFT (0x81), setHoriGravity(CENTER_HORI) keeps 0x80
            // and gives 0x180.
            layoutGravity = (layoutGravity & VERT_MASK) | (gravity & HORI_MASK);
        }

        public void setVertGravity(int gravity) {
            layoutGravity = (layoutGravity & HORI_MASK) | (gravity & VERT_MASK);
        }

        int[] getOffset(View anchor, PopupWindow window) {
            int winWidth = window.getWidth();
            // getWidth returns the width given to the constructor; WRAP_CONTENT or MATCH_PARENT is
            // negative, so the content view's laid-out width is used instead, which stays 0 until
            // the view has been laid out.
            if (winWidth <= 0) {
                winWidth = window.getContentView().getWidth();
            }
            int xOff = 0;
            // Only the horizontal bits are compared, so centering works with any vertical flag.
            // Example: a 300 px anchor and a 200 px window give xOff 50.
            if ((layoutGravity & HORI_MASK) == CENTER_HORI) {
                xOff = (anchor.getWidth() - winWidth) / 2;
            }
            // ALIGN_LEFT与TO_BOTTOM即showAsDropDown的默认位置，偏移为0
            return new int[]{xOff, 0};
        }
    }
}
