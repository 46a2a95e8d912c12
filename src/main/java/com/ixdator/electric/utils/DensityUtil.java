/*
 * Converts dp to pixels using the display density and rounds to the nearest pixel by adding 0.5
 * before truncating.
 */
package com.ixdator.electric.utils;

import android.content.Context;

import com.ixdator.electric.App;

public class DensityUtil {

    public static int dp2px(int dp) {
        return dp2px((double) dp);
    }

    public static int dp2px(double dp) {
        return dp2px(App.getInstance(), dp);
    }

    public static int dp2px(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
        return (int) (dp * density + 0.5f);
    }
}
