/*
 * Splits each log message into chunks of at most 1990 characters under the tag HttpLogInfo,
 * because Logcat cuts off long single entries; a 4500-character message prints as 1990, 1990 and
 * 520.
 */
package com.ixdator.electric.io.http;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        while (message.length() > 1990) {
            // 长度大于1990时分段打印
            Log.d("HttpLogInfo", message.substring(0, 1990));// 打印前1990个字符
            message = message.substring(1990); // 剩下的字符串

        }
        Log.d("HttpLogInfo", message); // 打印剩余字符串

    }

}
