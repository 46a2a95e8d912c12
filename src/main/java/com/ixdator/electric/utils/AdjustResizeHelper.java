/*
 * Resizes a content view to the visible window area while the soft keyboard covers part of the
 * screen. enable registers a global-layout listener on the decor view once. On each layout pass
 * the listener compares the visible frame's bottom with the previous value. When it has changed,
 * the content height is set either to the space above the keyboard or to the height saved at
 * enable time.
 */
package com.ixdator.electric.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出时把内容区高度调整为可见区域高度（全屏/沉浸式下 adjustResize 失效的处理）
 */
public class AdjustResizeHelper {

    private final View decorView;
    private final View contentView;
    private final Activity activity;
    private final ViewGroup.LayoutParams layoutParams;
    private int originalHeight;
    private int usableHeightPrevious;
    private boolean enabled;

    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::possiblyResizeChildOfContent;

    public AdjustResizeHelper(View decorView, View contentView, Activity activity) {
        this.decorView = decorView;
        this.contentView = contentView;
        this.activity = activity;
        this.layoutParams = contentView == null ? null : contentView.getLayoutParams();
    }

    public void enable() {
        // Repeat calls are ignored. A null view leaves the helper inactive with no listener
        // registered.
        if (enabled || decorView == null || contentView == null) return;
        enabled = true;
        originalHeight = layoutParams.height;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void possiblyResizeChildOfContent() {
        if (activity.isFinishing()) return;
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // usableHeightPrevious starts at 0, so the first pass with a non-zero bottom goes through.
        if (usableHeightNow == usableHeightPrevious) return;
        int fullHeight = decorView.getRootView().getHeight();
        // 可见区域比屏幕小 1/4 以上，认为软键盘弹出
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            layoutParams.height = usableHeightNow - contentView.getTop();
        } else {
            layoutParams.height = originalHeight;
        }
        contentView.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
