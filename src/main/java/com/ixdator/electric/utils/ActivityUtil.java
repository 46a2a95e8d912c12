/*
 * Static check that treats a null, finishing or destroyed Activity alike, so callers skip a
 * separate null test.
 */
package com.ixdator.electric.utils;

import android.app.Activity;

public class ActivityUtil {

    /**
     * 页面正在关闭或已销毁
     */
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
