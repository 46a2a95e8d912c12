/*
 * Click listener that drops clicks arriving within delay milliseconds of the last accepted one,
 * and passes the rest to a wrapped listener or an onSingleClick override.
 */
package com.ixdator.electric.base;

import android.view.View;

public class OnSingleClickListener implements View.OnClickListener {
    private long delay = 1000;
    private View.OnClickListener listener;
    private long lastClickTime = 0;

    public OnSingleClickListener() {
    }

    public OnSingleClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public OnSingleClickListener(View.OnClickListener listener, long delay) {
        this.listener = listener;
        this.delay = Math.max(1, delay);
    }

    @Override
    final public void onClick(View view) {
        onHandleClick(view);
    }

    protected void onHandleClick(View v) {
        long currentTime = System.currentTimeMillis();
        // With delay 1000, clicks at 0 and 500 ms accept only the first, while a click at 1000 ms
        // passes.
        if (currentTime - lastClickTime < delay) {
            return;
        }
        lastClickTime = currentTime;
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
        if (listener != null)
            listener.onClick(v);
    }
}
