/*
 * Controls an error panel. The constructor finds the image, text and retry views inside
 * errorLayout, and each retry click is forwarded to whatever TryListener is set at that moment.
 * setErrorContent fills in the message and shows the panel, and setErrorLayoutGone hides it.
 */
package com.ixdator.electric.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.electric.R;

/**
 * 页面错误/无数据提示（layout_error），点击“重新加载”回调 TryListener
 */
public class ErrorLayoutUtil {

    private static final int TYPE_NO_DATA = 0;

    private final View errorLayout;
    private final ImageView errorImg;
    private final TextView errorText;
    private final TextView errorRetry;
    private TryListener tryListener;

    public ErrorLayoutUtil(View errorLayout) {
        this.errorLayout = errorLayout;
        errorImg = errorLayout.findViewById(R.id.errorImg);
        errorText = errorLayout.findViewById(R.id.errorText);
        errorRetry = errorLayout.findViewById(R.id.errorRetry);
        // The listener is read at click time, so it can be set or replaced at any point. With none
        // set, clicks do nothing.
        errorRetry.setOnClickListener(v -> {
            if (tryListener != null) {
                tryListener.onClick();
            }
        });
    }

    public void setTryListener(TryListener tryListener) {
        this.tryListener = tryListener;
    }

    /**
     * 0：暂无数据；2：加载失败
     */
    public void setErrorContent(int type) {
        // Any type other than 0 shows the failure text, so 2 and every other value behave the
        // same.
        errorText.setText(type == TYPE_NO_DATA ? "暂无数据" : "加载失败，请重试");
        errorImg.setVisibility(View.VISIBLE);
        errorRetry.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    public void setErrorLayoutGone() {
        errorLayout.setVisibility(View.GONE);
    }

    public interface TryListener {
        void onClick();
    }
}
