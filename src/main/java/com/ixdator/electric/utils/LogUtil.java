/*
 * Writes messages to the log at info level under one fixed tag.
 */
package com.ixdator.electric.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "electric";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
