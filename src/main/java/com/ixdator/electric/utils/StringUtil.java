/*
 * Static helpers that turn codes and raw strings into display text. A table built once in the
 * static block maps leave-type codes to labels, and getLeaveType reads it. numberConvert shortens
 * counts into 万 units, getAboardType picks one of three labels, and getStarMobile masks the middle
 * of a phone number.
 */
package com.ixdator.electric.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class StringUtil {
    /**
     * Public and filled only by the static block. Its keys are the decimal strings "0" to "10", so
     * a lookup must use that exact form; "01" finds nothing.
     */
    public static HashMap<String, String> leaveType;
    static {
        leaveType = new HashMap<>();
        leaveType.put("0", "年假");
        leaveType.put("1", "病假");
        leaveType.put("2", "事假");
        leaveType.put("3", "其他");
        leaveType.put("4", "倒休");
        leaveType.put("5", "公假");
        leaveType.put("6", "丧假");
        leaveType.put("7", "婚假");
        leaveType.put("8", "产假");
        leaveType.put("9", "工伤假");
        leaveType.put("10", "公出");
    }
    /**
     * Non-numeric input throws NumberFormatException. "0", empty or null input, and values of
     * 9990000 or more all give "". Values below 10000 come back unchanged; larger ones are given in
     * 万 with one decimal, e.g. "12345" gives "1.2万" and "30000" gives "3万".
     */
    public static String numberConvert(String number) {
        if(!TextUtils.isEmpty(number)) {
            int num = Integer.parseInt(number);
            if(num == 0) {
                return "";
            } else if(num < 10000) {
                return number;
            } else if(num < 9990000){
                // The remainder below 1000 is truncated, not rounded. For example, 99999 becomes
                // 99, which gives "9.9万", and 9989999 becomes 9989, which gives "998.9万".
                num = num/1000;
                int i = num%10;
                if(i == 0) {
                    return num / 10 + "万";
                } else {
                    return num / 10 + "." + i + "万";
                }
            }
        }
        return "";
    }
    public static String getLeaveType(String key) {
       String content = "";
       if(TextUtils.isEmpty(key)) {
           return content;
       }
        // A key missing from the table returns null, and the isEmpty check below turns that into
        // "".
        content = leaveType.get(key);
       if(TextUtils.isEmpty(content)) {
           return "";
       }
       return content;
    }

    /**
     * Only "0" and "1" have their own labels. Null, empty and every other value fall to the last
     * branch.
     */
    public static String getAboardType(String aboardType){
        if(TextUtils.equals(aboardType,"0")){
            return "因公外出";
        }else if(TextUtils.equals(aboardType,"1")){
            return "请假";
        }else {
            return "休假";
        }
    }

    public static String getStarMobile(String strMobile) {
        if(!TextUtils.isEmpty(strMobile)) {
            // Strings shorter than 11 come back unmasked. Otherwise the first three characters are
            // kept and everything from index 7 on, so "12345678901" gives "123****8901". A longer
            // string keeps its whole tail from index 7.
            if(strMobile.length() >= 11){
                return strMobile.substring(0,3) + "****" + strMobile.substring(7,strMobile.length());
            }
            return strMobile;
        }
        return "";
    }

}
