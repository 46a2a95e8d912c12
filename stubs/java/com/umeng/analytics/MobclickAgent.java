// Stand-in for Umeng analytics (records nothing): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

/**
 * 统计服务的替身：不记录、不上报任何数据。
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
