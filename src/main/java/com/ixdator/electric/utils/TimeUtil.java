/*
 * Static date and time helpers. They convert between epoch milliseconds and pattern strings, find
 * day boundaries and build relative "ago" labels. They also format durations and countdowns, give
 * weekday labels and build recurrence-rule date parts. Most methods create a new Calendar or
 * SimpleDateFormat on each call and use the device's default time zone and locale. The exceptions
 * are the UTC variants, and getDailyStartTime and getStartTimeOfDay, which fix GMT+8.
 */
package com.ixdator.electric.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    public static final String PATTERN_1 = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_2 = "yyyy-MM-dd";
    public static final String PATTERN_3 = "MM-dd";
    public static final String PATTERN_4 = "HH:mm:ss";
    public static final String PATTERN_5 = "HH:mm";
    public static final String PATTERN_6 = "dd";
    public static final String PATTERN_7 = "mm:ss";
    public static final String PATTERN_8 = "MM月dd日 HH时mm分";
    public static final String PATTERN_9 = "MM月dd日";
    public static final String PATTERN_10 = "yyyy 年 MM 月";
    public static final String PATTERN_11 = "HH小时mm分钟";
    public static final String PATTERN_MONTH = "MM";
    public static final String PATTERN_DAY = "dd";
    public static final String ALL = "yyyy-MM-dd HH:mm:ss";
    /**
     * The int products before the trailing L stay below Integer.MAX_VALUE; the largest is
     * 86,400,000. The week value, 604,800,000, is therefore exact.
     */
    public static final long MILLIS_IN_DAY = 1000 * 60 * 60 * 24L;
    public static final long MILLIS_IN_WEEK = 1000 * 60 * 60 * 24 * 7L;
    public static final int SECONDS_IN_DAY = 60 * 60 * 24;
    public static final String BIRTHDAYSTART = "1900-01-01 00:00:00";//默认起始生日
    public static final String TIMEEND = " 00:00:00";
    /** 一年 */
    private final static long year = 24 * 60 * 60 * 1000L * 365;
    /** 一月 */
    private final static long month= 24 * 60 * 60 * 1000 * 31L;
    /** 一天 */
    private final static long day = 24 * 60 * 60 * 1000L;
    /** 一小时 */
    private final static long hour = 60 * 60 * 1000L;
    /** 一分钟 */
    private final static long minute = 60 * 1000L;

    /**
     * Picks the largest unit the elapsed time strictly exceeds, using 365-day years and 31-day
     * months, and truncates. For example, 90 minutes gives "1个小时前" and 40 days gives "1个月前".
     * Exactly one minute, and any future timestamp (a negative difference), gives "刚刚".
     */
    public static String getTimeFormNow(long timeStamp) {
        Calendar cd = Calendar.getInstance();
        cd.setTimeInMillis(timeStamp);
        Date d1 = cd.getTime();
        if (d1 == null) {
            return null;
        }
        Date d2 = new Date();
        long time = d2.getTime() - d1.getTime();
        if(time > year){
            return  (time/year)+"年前";
        }else if(time > month){
            return  (time/month)+"个月前";
        }else if(time > day){
            return  (time/day)+"天前";
        }else if(time > hour){
            return  (time/hour)+"个小时前";
        }else if(time > minute){
            return  (time/minute)+"分钟前";
        }
        return "刚刚";
    }

    /**
     * 是否在同一天之内
     * @param one
     * @param other
     * @return
     */
    public static boolean isSameDayOfMillis(final long one, final long other) {
        // Compares the calendar fields in the device's default time zone. The same two instants
        // can therefore count as one day on one device and not on another.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(one);
        cal2.setTimeInMillis(other);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 输入的时间是否是 current 当天之前
     * @param current
     * @param other
     * @return
     */
    public static boolean isBeforeDayOfMillis(final long current, final long other) {
        // Formats current as yyyy-MM-dd and parses it back, which gives local midnight of that
        // day. other counts as earlier only if it falls before that midnight, so an earlier time
        // on the same day returns false.
        long date = convertToMills(convertMillisToData(current, TimeUtil.PATTERN_2), TimeUtil.PATTERN_2);
        if(other < date) {
            return true;
        }
        return false;
    }

    /**
     * 获取当天的开始时间
     * @param timeStamp
     * @return
     */
    public static Long getDailyStartTime(Long timeStamp){
        Calendar start=Calendar.getInstance();
        // Midnight is taken in GMT+8 whatever the device zone. An instant at 20:00 UTC is already
        // 04:00 of the next day in GMT+8, so that next day's midnight is returned. A null
        // timeStamp throws NullPointerException on unboxing.
        start.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        start.setTimeInMillis(timeStamp);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    /**
     * 毫秒转化为时间格式
     * @param time
     * @param pattern
     * @return
     */
    public static String convertMillisToData(final long time, final String pattern) {
        // A null or empty pattern falls back to PATTERN_1.
        String newPattern = TextUtils.isEmpty(pattern) ? PATTERN_1 : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(newPattern);
        return sdf.format(new Date(time));
    }

    /**
     * 毫秒转化为时间格式
     * @param time
     * @param pattern
     * @return
     */
    public static String convertMillisToDataUTC(final long time, final String pattern) {
        String newPattern = TextUtils.isEmpty(pattern) ? PATTERN_1 : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(newPattern);
        // Formats in UTC, so the wall time can differ from convertMillisToData's output by the
        // device's zone offset.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(time));
    }

    /**
     * 获取时分秒
     * @param startTime
     * @param endTime
     * @return如：02:10:10
     */
    public static String convertMillisToHM(long startTime, long endTime) {
        // A span where the end comes before the start is shown as zero rather than negative.
        if (endTime < startTime) {
            return "00:00:00" ;
        }
        long diff = endTime - startTime;

        // Hours are not capped at 24. 7,810,000 ms gives "02:10:10", and a 26-hour span gives
        // "26:00:00".
        int hours = (int) (diff / (60 * 60 * 1000));
        int minutes = (int) ((diff - (hours * 60 * 60 * 1000)) / (60 * 1000));
        int seconds = (int) ((diff - (minutes * 60 * 1000) -(hours * 60 * 60 * 1000)) / 1000);
        // Pads only values below 10, so 100 or more hours print in full.
        String strHour = hours > 9 ? hours + "" : "0" + hours;
        String strMinute = minutes > 9 ? minutes + "" : "0" + minutes;
        String strSecond = seconds > 9 ? seconds + "" : "0" + seconds;
        return strHour + ":" + strMinute + ":" + strSecond ;
    }

    /**
     * 获取小时分钟
     * @param timeStamp
     * @return如：02小时10分钟
     */
    public static String convertMillisToHM(long timeStamp) {
        // Seconds are dropped, not rounded. 5,999,000 ms (1h39m59s) gives "01小时39分钟".
        int hours = (int) (timeStamp / (60 * 60 * 1000));
        int minutes = (int) ((timeStamp - (hours * 60 * 60 * 1000)) / (60 * 1000));
        String strHour = hours > 9 ? hours + "" : "0" + hours;
        String strMinute = minutes > 9 ? minutes + "" : "0" + minutes;
        return strHour + "小时" + strMinute + "分钟" ;
    }

    /**
     * 当前时间是否是当天
     *
     * @return
     */
    public static boolean isCurrentDay(String source) {
        // Checks the prefix against today's date in the default zone, so source must start with
        // exactly yyyy-MM-dd. A null source throws NullPointerException.
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if(source.startsWith(dateString)) {
            return true;
        }
        return false;
    }


    /**
     * 把字符串转化兼容为时间类型
     * @param data
     * @param pattern
     * @return
     */
    public static long convertToMills(final String data, final String pattern) {
        // Stays 0 when parsing fails. SimpleDateFormat.parse reads from the start of the string
        // and ignores any trailing characters it doesn't need.
        long millis = 0L;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date date = format.parse(data);
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 把字符串转化兼容为UTC时间类型
     * @param data
     * @param pattern
     * @return
     */
    public static long convertToMillsUtc(final String data, final String pattern) {
        long millis = 0L;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Reads the text as UTC wall time, the reverse of convertMillisToDataUTC with the same
        // pattern.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(data);
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static String convertDataToMonthString(Date date) {
        SimpleDateFormat m = new SimpleDateFormat("yyyy年MM月");
        return m.format(date);
    }

    /**
     * 返回月份
     **/
    public static List<String> getDiffMonth(long footPrintGenMillis) {
        // Returns yyyy年MM月 labels from the month of footPrintGenMillis up to the current month,
        // newest first. For example, a start two months back gives three labels, with the current
        // month at index 0. A start after the end of the current month gives an empty list.
        List<String> monthList = new ArrayList<>();
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        // Moving the end to the last day of this month means the current month is still listed
        // even when the start falls later this month than now.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));//取值修改为当前月最后一天
        Date endDate = c.getTime();
        c.setTime(new Date(footPrintGenMillis));
        while (c.getTime().before(endDate)) {
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));//取值修改为当前月最后一天
            // Inserting at index 0 reverses the walk order, so the latest month comes first.
            monthList.add(0,convertDataToMonthString(c.getTime()));
            // From the 1st, so a shorter next month cannot clamp the step past endDate.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, 1);
        }
        return monthList;
    }

    /**获取星期几*/
    public static String getWeek(long milliseconds) {
        String week = "";
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(milliseconds);
        mCalendar.set(Calendar.HOUR_OF_DAY,0);
        mCalendar.set(Calendar.MINUTE,0);
        mCalendar.set(Calendar.SECOND,0);
        mCalendar.set(Calendar.MILLISECOND,0);
        switch (mCalendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                week = "一";
                break;
            case Calendar.TUESDAY:
                week = "二";
                break;
            case Calendar.WEDNESDAY:
                week = "三";
                break;
            case Calendar.THURSDAY:
                week = "四";
                break;
            case Calendar.FRIDAY:
                week = "五";
                break;
            case Calendar.SATURDAY:
                week = "六";
                break;
            case Calendar.SUNDAY:
                week = "日";
                break;
        }
        return week;
    }

    /**
     * 指定日期的周的起始日期
     * Calendar.SUNDAY、Calendar.MONDAY ....
     * 1：Calendar.SUNDAY
     * 2:Calendar.MONDAY
     * 3、Calendar.TUESDAY
     * 4、Calendar.WEDNESDAY
     * 5、Calendar.THURSDAY
     * 6、Calendar.FRIDAY
     * 7、Calendar.SATURDAY
     */
    public static Date getFirstDayOfWeek(Date date,int type){
        // A null date means now. Setting the first day of the week to type before setting
        // DAY_OF_WEEK to type makes the result the start of the week containing the date, on or
        // before it. With MONDAY, a Sunday maps to the Monday six days earlier.
        Calendar c = Calendar.getInstance();
        if(date != null) {
            c.setTime(date);
        }
        c.setFirstDayOfWeek(type);
        c.set(Calendar.DAY_OF_WEEK, type);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }


    /** 秒数转化为播放时间，如：01:02:03 或 02:03 */
    public static String parseVideoPlayTime(int time) {
        String result;
        // Input is in seconds and hours are not wrapped. 3723 gives "01:02:03" and 125 gives
        // "02:05".
        int second = time % 60;
        int minute = time / 60 % 60;
        int hour = time / 3600;
        if (hour > 0) {
            result = String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            result = String.format("%02d:%02d", minute, second);
        }
        return result;
    }

    public static void setColckHour(TextClock clock, String hour24){
        // Applies the same pattern to whichever mode the clock is in, so a 24-hour pattern such as
        // PATTERN_5 shows even in 12-hour mode.
        if(clock.is24HourModeEnabled()){
            clock.setFormat24Hour(hour24);
        } else {
            clock.setFormat12Hour(hour24);
        }
    }

    /**
     * 获取指定时间的当天开始时间
     */
    public static long getStartTimeOfDay(long wakeTime) {
        // Gives the same midnight as getDailyStartTime, but takes a primitive, so there is no null
        // case.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        cal.setTimeInMillis(wakeTime);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static String surplusTime(long eventTime){
        // Input is in seconds. Up to 60 prints plain seconds, and 0 or less gives "". More than 60
        // minutes adds hours, and more than 24 hours switches to days, hours and minutes and drops
        // the seconds. 3725 gives "1小时2分5秒", 90061 gives "1天1小时1分", and 3600 gives "60分0秒".
        String text = eventTime + "秒";
        if(eventTime > 60){
            long second = eventTime%60;
            long minus = eventTime / 60;
            text = minus + "分"+ second + "秒";
            if(minus>60){
               minus = minus%60;
               long hour = eventTime/60/60;
               text = hour + "小时" + minus +"分"+second+"秒";
               if(hour > 24){
                  hour = hour%24;
                  long days = eventTime/60/60/24;
                  text = days + "天" + hour + "小时" + minus+"分";
               }
            }
        } else if(eventTime <= 0){
            text = "";
        }
        return text;
    }

    /**毫秒转化为time格式string*/
    public static String convertDataToymdhmsString(long millStamp){
        SimpleDateFormat m = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return m.format(new Date(millStamp));
    }


    private static String getEndDate(long endTimeMillis){
        Date date = new Date(endTimeMillis);
        // The date is taken in the device zone and its default locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return df .format(date);
    }

    //获取最终拼装的rrule规则字串
    public static String getFinalRRuleMode(long endTimeMillis){
        // Appends the fixed end-of-day text, giving the form yyyyMMddT235959Z used as an RRULE
        // UNTIL value.
        return getEndDate(endTimeMillis) + "T235959Z";
    }

    /**获取指定日期是周几*/
    public static String getWeekForDate(long millisTime){
        Date date = new Date(millisTime);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the 0 to 6
        // index that formatWeek expects.
        int weekOfDay = c.get(Calendar.DAY_OF_WEEK) - 1;
        if(weekOfDay < 0 ){
            weekOfDay = 0;
        }
        return formatWeek(weekOfDay);
    }

    /**获取 哪一天*/
    public static int getDayOfMonth(long millisTime){
        Date date = new Date(millisTime);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        return dayOfMonth;
    }



    /**
     * Maps 0 to 6 onto the two-letter iCalendar weekday codes, starting with Sunday. Any other
     * value returns null.
     */
    private static String formatWeek(int mWeekOfDay){
        String bywday = null;
        switch (mWeekOfDay){
            case 0:
                bywday ="SU";
                break;
            case 1:
                bywday ="MO";
                break;
            case 2:
                bywday ="TU";
                break;
            case 3:
                bywday ="WE";
                break;
            case 4:
                bywday ="TH";
                break;
            case 5:
                bywday ="FR";
                break;
            case 6:
                bywday ="SA";
                break;
            default:
                break;
        }
        return bywday;
    }

    /**判断上下文*/
    public static void checkContextNull(Context context) {
        // Returns normally for any non-null context and has no other effect.
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }

    /**获取日期差*/
    public static double differentDays(long startTime,long endTIme){
        // 一天的毫秒数
        double msPerDay = 1000 * 60 * 60 * 24.0;
        // The result is fractional and signed. 36 hours gives 1.5, and an end before the start
        // gives a negative value.
        double result = (endTIme - startTime) / msPerDay;
        return result;
    }
    /**获取小时差*/
    public static double differentHours(long startTime, long endTIme){
        // 1小时的毫秒数
        double msPerHour = 1000 * 60 * 60.0;
        // 90 minutes gives 1.5, and an end before the start gives a negative value.
        double result = (endTIme - startTime) / msPerHour;
        return result;
    }

}
