/*
 * Builds a dialog that is not shown yet, holding only a centered spinner in a transparent window
 * as wide as the screen; the caller shows and dismisses it.
 */
package com.ixdator.electric.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressBarUtil {

    /**
     * 全屏宽的等待框（不自动显示），透明背景，中间一个转圈
     */
    public static Dialog getWaitingProgressDialogMatch(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // This must come before setContentView, because window features are fixed once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(activity);
        ProgressBar progressBar = new ProgressBar(activity);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(root);
        // Outside taps do not close it, but the back key still can, because setCancelable keeps
        // its default.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // setLayout replaces the theme's default dialog width, and the transparent background
            // removes the theme frame so only the spinner is visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
