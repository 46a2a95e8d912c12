/*
 * Reports a display cutout by reading the decor view's root window insets, and returns false
 * before Android P.
 */
package com.ixdator.electric.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class DeviceUtil {

    /**
     * 是否刘海屏（Android P 起由系统提供的 DisplayCutout 判断）
     */
    public static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // The insets are null until the decor view is attached, so an early call reports no notch.
        return insets != null && insets.getDisplayCutout() != null;
    }
}
