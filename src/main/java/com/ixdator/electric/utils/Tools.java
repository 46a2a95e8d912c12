/*
 * Static helpers shared across the app: JSON conversion through one locked Gson instance, date
 * formatting and parsing through per-thread cached SimpleDateFormat objects, and null-or-empty
 * defaults for strings and numbers. A small expiring cache stores keys in DELAY_CACHE, and each
 * key is removed by a ClearRunnable posted on the SyncHandler that getHandler returns. The
 * remaining methods work on Android views: they hide the soft keyboard, convert between dp and px
 * using display density, colour text around a "*", and build MaterialDialog builders with shared
 * title, button and colour settings.
 */
package com.ixdator.electric.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdator.electric.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class Tools {

    /**
     * One Gson instance is shared by every JSON method, and each call locks on it.
     */
    private static final Gson _GSON = new Gson();

    public static String toJson(Object obj) {
        synchronized (_GSON) {
            return _GSON.toJson(obj);
        }
    }

    public static <T> T fromJson(String json, Class<T> clz) {
        synchronized (_GSON) {
            return _GSON.fromJson(json, clz);
        }
    }

    /**
     * Passing type.getType() keeps generic arguments, so a TypeToken for a list of some class
     * yields elements of that class rather than raw maps.
     */
    public static synchronized <T> T fromJson(String json, TypeToken<T> type) {
        synchronized (_GSON) {
            return _GSON.fromJson(json, type.getType());
        }
    }

    /**
     * 格式化字符串
     *
     * @param string 需要格式化的模板字符串
     * @param args   填充参数
     * @return 格式化结果
     */
    public static String fmtStr(String string, Object... args) {
        // The default locale decides digits and separators, so "%.1f" with 1.5 can give "1,5" on
        // some devices.
        return String.format(Locale.getDefault(), string, args);
    }

    /**
     * 根据生日计算年龄
     */
    public static int getAge(Date birthday) {
        // Both calendars are taken from the current time, then the second is moved to the birthday
        // so the two can be compared field by field.
        Calendar cal = nowCalendar();
        Calendar ca = nowCalendar();
        ca.setTime(birthday);
        // Born on the 20th of month 5 and checked on the 10th of month 5, thirty years later: the
        // year difference is 30, the day is earlier, so the result is 29.
        int age = cal.get(Calendar.YEAR) - ca.get(Calendar.YEAR);
        // One year less while this year's birthday is still to come.
        if (cal.get(Calendar.MONTH) < ca.get(Calendar.MONTH) || (cal.get(Calendar.MONTH) == ca.get(Calendar.MONTH)
                && cal.get(Calendar.DAY_OF_MONTH) < ca.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
    /**
     * The long is read as epoch milliseconds.
     */
    public static int getAge(long birthday) {
      Date date=new  Date(birthday);
      return   getAge(date);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static SyncHandler getHandler() {
        return SyncHandler.getInstance();
    }

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0L);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The runnable is removed from the handler before posting, so posting it again starts its
        // delay over.
        removeCallbacks(runnable);
        SyncHandler handler = getHandler();
        handler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        SyncHandler handler = getHandler();
        handler.removeCallbacks(runnable);
    }

    /**
     * Each given runnable is passed to the handler's removeCallbacks in turn; an empty array does
     * nothing.
     */
    public static void removeCallbacks(Runnable... runnables) {
        SyncHandler handler = getHandler();
        for (Runnable runnable :
                runnables) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Maps each cached key to the runnable that will remove it. A key stays present until its
     * delay runs out, so a lookup tells whether the key was put recently.
     */
    private static final Map<Object, ClearRunnable> DELAY_CACHE = new ConcurrentHashMap<>();

    /**
     * 10秒钟缓存
     */
    public static <T> void putDelayCache(T data) {
        // TimeUnit.SECONDS.toMillis(10) gives 10000 ms.
        putDelayCache(data, data, TimeUnit.SECONDS.toMillis(10));
    }

    public static <T> void putDelayCache(T data, long delayMillis) {
        putDelayCache(data, data, delayMillis);
    }

    public static <T> void putDelayCache(Object key, T data, long delayMillis) {
        // If the key is already cached, its existing runnable is reused. Because postDelayed
        // removes that same object first, a repeat put moves the expiry to now plus delayMillis,
        // while the stored value stays the one from the first put.
        ClearRunnable clearRunnable = DELAY_CACHE.get(key);
        if (clearRunnable == null) {
            clearRunnable = new ClearRunnable(key, data);
        }
        DELAY_CACHE.put(key, clearRunnable);
        postDelayed(clearRunnable, delayMillis);
    }

    /**
     * Holds the key and value of a cache entry; running it removes only the key's entry from
     * DELAY_CACHE.
     */
    static class ClearRunnable<T> implements Runnable {
        private final Object key;
        private final T value;

        public ClearRunnable(Object key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public void run() {
            Tools.DELAY_CACHE.remove(this.key);
        }

        public Object getKey() {
            return key;
        }

        public T getValue() {
            return value;
        }
    }

    public static String getStr(String value, String defaultValue) {
        // Only null and "" are replaced; a string of spaces is returned unchanged.
        if (value == null || value.isEmpty()) {
            value = defaultValue;
        }
        return value;
    }

    public static String getStr(String value) {
        return getStr(value, "");
    }

    public static int getIntOrZero(Integer value) {
        return getInt(value, 0);
    }

    public static int getInt(Integer data, int defaultValue) {
        int value = defaultValue;
        if (data != null) {
            value = data;
        }
        return value;
    }

    public static String getStr(Number value, String defaultValue) {
        // An Integer or Long zero prints as "0" and gets the default, but a Double zero prints as
        // "0.0" and is returned as text.
        if (value == null || value.toString().equals("0")) {
            return defaultValue;
        }
        return String.valueOf(value);
    }

    public static String getStr(Number value) {
        return getStr(value, "");
    }


    public static String getAgeStr(long mills) {
        int age = getAge(new Date(mills));
        // The int is boxed and goes to getStr(Number), so an age of 0 gives "" instead of "0".
        return getStr(age);
    }

    public static String getAgeStr(Number mills) {
        // A null timestamp gives "" without computing any age.
        if(mills==null){
            return "";
        }
        int age = getAge(new Date(mills.longValue()));
        return getStr(age);
    }
    /*
     * 返回缓存定制格式.
     * */
    private static final ThreadLocal<WeakHashMap<String, SimpleDateFormat>> SDF_CACHE =
            new ThreadLocal<WeakHashMap<String, SimpleDateFormat>>() {
                // Each thread builds its own map on first use, because a SimpleDateFormat can't be
                // shared across threads while formatting. Keys are pattern strings held weakly, so
                // an entry can be dropped once its pattern string is no longer referenced.
                @Override
                protected WeakHashMap<String, SimpleDateFormat> initialValue() {
                    return new WeakHashMap<>();
                }
            };

    /**
     * Kept apart from SDF_CACHE, so one pattern can have both a local and a UTC instance on the
     * same thread.
     */
    private static final ThreadLocal<WeakHashMap<String, SimpleDateFormat>> SDF_CACHE_UTC =
            new ThreadLocal<WeakHashMap<String, SimpleDateFormat>>() {
                @Override
                protected WeakHashMap<String, SimpleDateFormat> initialValue() {
                    return new WeakHashMap<>();
                }
            };

    public static SimpleDateFormat getSdf(String formatString) {
        return getSdf(formatString, false);
    }

    public static SimpleDateFormat getSdf(String formatString, boolean utc) {
        WeakHashMap<String, SimpleDateFormat> cacheMap = utc ? SDF_CACHE_UTC.get() : SDF_CACHE.get();
        SimpleDateFormat sdf = cacheMap.get(formatString);
        if (sdf == null) {
            sdf = new SimpleDateFormat(formatString, Locale.getDefault());
            cacheMap.put(formatString, sdf);
        }
        // The zone is set again on every call, so a local formatter follows any change to the
        // default zone after it was cached.
        if (utc) {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else {
            sdf.setTimeZone(TimeZone.getDefault());
        }
        return sdf;
    }

    public static String getTodayDate() {
        return getDate(System.currentTimeMillis());
    }

    public static String getTodayDateStandard() {
        return getDate("yyyyMMdd", System.currentTimeMillis());
    }

    public static String getDate(Date date) {
        return getDate(date.getTime());
    }

    public static String getDate(long date) {
        // Uses the "yyyy-MM-dd" pattern in the device's local zone.
        return getSdf("yyyy-MM-dd").format(date);
    }

    public static String getDate(String standard, long date) {
        return getSdf(standard).format(date);
    }

    public static String format(Object date, String pattern, boolean utc) {
        // DateFormat.format(Object) accepts a Date or a Number of epoch milliseconds; any other
        // type throws IllegalArgumentException.
        return getSdf(pattern, utc).format(date);
    }

    public static String format(Object date, String pattern) {
        return format(date, pattern, false);
    }

    public static String format(Object date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String fmtNow(String pattern) {
        return format(new Date(), pattern);
    }
    public static String fmtDateNow() {
        // now() is boxed to a Long, which the formatter reads as milliseconds.
        return format(now(), _yMd);
    }

    public static Date parseToDate(String date, String pattern) {
        return parseToDate(date, pattern, false);
    }

    public static Date parseToDate(String date, String pattern, boolean utc) {
        try {
            // Parsing reads from the start of the text, so trailing characters after a match are
            // ignored; a failed parse prints the trace and yields null.
            return getSdf(pattern, utc).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long parseToLong(String date, String pattern) {
        Date dat = parseToDate(date, pattern);
        // A failed parse returns 0, the same value as the epoch itself.
        return dat != null ? dat.getTime() : 0;
    }

    public static Calendar nowCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        return cal;
    }

    public static Date getTime(int year, int month, int day) {
        return getTime(year, month, day, 0, 0, 0);
    }

    public static Date getTime(int year, int month, int day, int hour, int minute, int second) {
        return getTime(year, month, day, hour, minute, second, 0);
    }

    /**
     * month is 1-based here and is shifted to Calendar's 0-based months, so 1 becomes JANUARY. The
     * calendar is lenient, so day 32 rolls into the next month.
     */
    public static Date getTime(int year, int month, int day, int hour, int minute, int second, int milliSecond) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DATE, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, milliSecond);
        return c.getTime();
    }

    /**
     * Only year, month and day are set, so the result keeps the current hour, minute, second and
     * millisecond.
     */
    public static long getDayTime(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DATE, day);
        return c.getTime().getTime();
    }

    /** 年月日 */
    public static final String _yMd = "yyyy-MM-dd";
    public static final String _yMdStandard = "yyyyMMdd";

    /** 年月日时分 */
    public static final String _yMdHm = "yyyy-MM-dd HH:mm";

    public static final String _Hm = "HH:mm";
    public static final String _Hms = "HH:mm:ss";
    public static final String _ms = "mm:ss";
    public static final String _yMdHms = "yyyy-MM-dd HH:mm:ss";
    public static final String _yMdHmsS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String _dHm_C = "dd天HH时mm分";
    public static final String _Hm_C = "HH时mm分";
    public static final String _Hms_C = "HH时mm分ss秒";
    public static final long _MINUTE = TimeUnit.MINUTES.toMillis(1);
    public static final long _HOUR = TimeUnit.HOURS.toMillis(1);
    public static final long _DAY = TimeUnit.DAYS.toMillis(1);
    public static final long _WEEK = TimeUnit.DAYS.toMillis(7);
    /**
     * A month is a fixed 30 days and a year a fixed 365 days, not calendar lengths.
     */
    public static final long _MONTH = TimeUnit.DAYS.toMillis(30);
    public static final long _YEAR = TimeUnit.DAYS.toMillis(365);

    /**
     * Formatting now as "yyyy-MM-dd" and parsing it back drops the time of day, giving local
     * midnight in milliseconds.
     */
    public static long todayTime() {
        String todayDate = Tools.fmtNow(_yMd);
        long todayTime = Tools.parseToLong(todayDate, Tools._yMd);
        return todayTime;
    }


    /**
     * A duration text such as "01:30" for "HH:mm" is read in UTC, so no zone offset is added.
     */
    public static long calculateDuration(String time, String pattern) {
        // With "HH:mm", "01:30" yields 3600000 + 1800000 = 5400000 ms.
        Date dat = parseToDate(time, pattern, true);
        return dat != null ? dat.getTime() : 0;
    }



    public static String getText(TextView view, String defaultValue) {
        String value = defaultValue;
        if (view != null) {
            // The text is trimmed, so a view holding only spaces gives "".
            value = view.getText().toString().trim();
        }
        return value;
    }

    public static String getText(TextView view) {
        return getText(view, "");
    }


    public static int dip2px(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 at density 1.5 gives 15.5 and then 15.
        return (int) (px * scale + 0.5f);
    }

    public static int px2dip(Context ctx, float px) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // 31 at density 2.0 gives 15.5 + 0.5 = 16.0, so the result is 16.
        return (int) (px / scale + 0.5f);
    }


    public static void hideInputMethod(Activity context) {
        View currentFocus = context.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is hidden.
        if (currentFocus != null) {
            ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏Activity拉起的输入法
     */
    public static void hideInputMethod(EditText editText) {
        ((InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    //计算时间差
    public static long calculateCountdown(long startTime, long sumTime) {
        long nowTime = now();
        // Starting at 1000 with a length of 5000, at time 4000 the result is 2000; once time
        // passes 6000 it turns negative.
        long reserveTime = startTime + sumTime - nowTime;
        return reserveTime;
    }

    /**
     * "*"之前的文字显示为灰色，"*"显示为红色，其后的文字显示为灰色
     */
    public static SpannableString putChat2Red(String chats) {
        SpannableString spannable = new SpannableString(chats);
        // Only the first "*" is coloured; later stars take the grey of the text after it.
        int starIndex = chats.indexOf("*");
        // Without a "*" there is nothing to mark.
        if (starIndex < 0) {
            return spannable;
        }
        int afterStar = starIndex + 1;
        // For "A*b": "A" is grey (0..1), "*" is red (1..2) and "b" is grey (2..3). For "Name*", no
        // text follows, so the else branch colours only the star.
        if (starIndex > 0) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, starIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (chats.length() > afterStar) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), starIndex, afterStar,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), afterStar, chats.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), starIndex, chats.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }
    
    /**
     * The same callback handles both buttons, so it must check the action it receives to know
     * which was pressed.
     */
    public static MaterialDialog.Builder createDialog(Context context, MaterialDialog.SingleButtonCallback callback) {
        MaterialDialog.Builder builder = createDialog(context);
        builder.onNegative(callback);
        builder.onPositive(callback);
        return builder;
    }

    public static MaterialDialog.Builder createDialog(Context context) {
        // Every builder gets the shared tip title, cancel and confirm labels, and their colour
        // resources.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(R.string.tip)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .positiveColorRes(R.color.colorConfirm)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.colorCancel);
        return builder;
    }

    public static String unicodetoString(String data) {
        // Null or empty input returns null, not "".
        if(data == null || "".equals(data)) {
            return null;
        }
        StringBuilder buffer = new StringBuilder();
        int start = 0;
        final String pattern = "\\u";
        while(true) {
            int end = data.indexOf(pattern, start);
            if(end == -1) {
                // Plain text after the last escape, or the whole text if it has none.
                buffer.append(data, start, data.length());
                break;
            }
            buffer.append(data, start, end);
            // 完整的转义序列共6个字符，后4位为十六进制码
            if (end + 5 < data.length()) {
                start = end + 6;
                // Digits that aren't hex make parseInt throw NumberFormatException.
                int code = Integer.parseInt(data.substring(end + 2, start), 16);
                buffer.append((char) code);
            } else {
                break;
            }
        }
        return buffer.toString();
    }

    public static String getGenderCode(int genderCode) {
        // Only 0 maps to "男"; any other code, including negative ones, maps to "女".
        return genderCode == 0 ? "男" : "女";
    }
}
