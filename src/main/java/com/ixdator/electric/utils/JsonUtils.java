/*
 * Serializes objects to JSON and parses JSON arrays into typed lists, using one shared Gson
 * instance.
 */
package com.ixdator.electric.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * 解析 json 数组；空串返回空列表
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        // getParameterized builds the runtime type List<clazz>, so the elements come back as clazz
        // objects rather than generic maps; the input text null parses to null, which is handled
        // below.
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }
}
