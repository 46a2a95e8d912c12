/*
 * Reads and writes single values in named private preference files through the application
 * context, choosing the typed accessor from the runtime type of the value or default. Booleans and
 * Integers keep their type; anything else is stored as its toString text, so reads of such keys
 * return a String.
 */
package com.ixdator.electric.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdator.electric.App;

/**
 * SharedPreferences 读写，按值/默认值的类型存取
 */
public class SharePreferenceUtil {

    /**
     * 文件名
     */
    public interface SPFILENAME {
        String USER_FILE = "user_file";
        String BASE_FILE = "base_file";
    }

    private static SharedPreferences sp(String fileName) {
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(String fileName, String key, Object value) {
        SharedPreferences.Editor editor = sp(fileName).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A Long or Float is saved as text, so a later getInt or getBoolean on that key would
            // throw ClassCastException inside SharedPreferences.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but the new value is visible to get at once.
        editor.apply();
    }

    /**
     * 没有该 key 时返回 defaultValue
     */
    public static Object get(String fileName, String key, Object defaultValue) {
        SharedPreferences sp = sp(fileName);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        // Reading with a null default lets a missing key fall back to defaultValue whatever its
        // type; for example, a Long default is returned unchanged.
        String value = sp.getString(key, null);
        return value == null ? defaultValue : value;
    }

    public static void remove(String fileName, String key) {
        sp(fileName).edit().remove(key).apply();
    }

    public static void clear(String fileName) {
        sp(fileName).edit().clear().apply();
    }
}
