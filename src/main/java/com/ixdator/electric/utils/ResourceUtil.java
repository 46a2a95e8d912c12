/*
 * Resolves a color resource through the application context from App.getInstance, so callers need
 * no Context of their own.
 */
package com.ixdator.electric.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.ixdator.electric.App;

public class ResourceUtil {

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(App.getInstance(), colorRes);
    }
}
