/*
 * Shows toasts built from R.layout.layout_toast, short or long, and optionally centred. Every
 * public method goes through the private show, which posts the work to a main-looper Handler.
 * Callers may therefore be on any thread, and the toast appears after the main thread handles that
 * message. The context comes from App.getInstance, so the toast does not depend on an activity.
 */
package com.ixdator.electric.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdator.electric.App;
import com.ixdator.electric.R;

public class ToastUtil {
    private static final Handler hanler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    private static void show(String massage, int duration, boolean isCenter) {
        hanler.post(() -> {
            Application context = App.getInstance();
            // Inflated with a null parent, so the layout params on the root of layout_toast are
            // not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            TextView textView = view.findViewById(R.id.toast_tv);
            textView.setText(massage);
            Toast toast = new Toast(context);
            // Without centring, the toast keeps the platform's default position.
            if (isCenter) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(duration);
            toast.setView(view);
            toast.show();
        });
    }
}
