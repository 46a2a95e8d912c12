/*
 * String helpers for URLs: a test for empty or literal null text, and a case-insensitive suffix
 * test on the part before any query or fragment.
 */
package com.ixdator.electric.utils;

import android.text.TextUtils;

import java.util.Locale;

public class UrlUtil {

    /**
     * 去掉 ? 和 # 后面的部分，再忽略大小写比较路径结尾
     */
    public static boolean isPathIgnoreCaseEndsWith(String url, String suffix) {
        if (isEmptyOrNullStr(url) || suffix == null) return false;
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) path = path.substring(0, end);
        end = path.indexOf('#');
        // Example: a/B.PDF?x=1#y becomes a/B.PDF, so the suffix .pdf matches.
        if (end >= 0) path = path.substring(0, end);
        return path.toLowerCase(Locale.ROOT).endsWith(suffix.toLowerCase(Locale.ROOT));
    }

    public static boolean isEmptyOrNullStr(String str) {
        // The literal text null counts as empty in any letter case and with surrounding spaces,
        // since trim runs before the comparison.
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }
}
