/*
 * Returns a random UUID that is generated on the first call and kept in its own private
 * preferences file, so later calls return the same value until that file is cleared.
 */
package com.ixdator.electric.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备唯一标识：首次生成 UUID 并保存，之后一直返回同一个值
 */
public class UniversalID {

    private static final String FILE_NAME = "universal_id";
    private static final String KEY_ID = "universal_id";

    public static synchronized String getUniversalID(Context context) {
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is on disk before it is returned, and the
            // synchronized method keeps two threads from creating different ids.
            sp.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }
}
