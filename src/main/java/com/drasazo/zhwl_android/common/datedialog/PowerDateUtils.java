package com.drasazo.zhwl_android.common.datedialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式：请求用的值与页面显示用的文字。
 */
public class PowerDateUtils {

    private static final String FORMAT_VALUE = "yyyy-MM-dd HH:mm";

    private static String format(String pattern, long time) {
        // A new SimpleDateFormat on each call, because instances are not thread-safe. Uses the
        // default time zone and locale.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** 请求值 "yyyy-MM-dd HH:mm" */
    public static String Date8String(long time) {
        return format(FORMAT_VALUE, time);
    }

    /** 显示 "MM月dd日 HH:mm" */
    public static String Date11String(long time) {
        return format("MM月dd日 HH:mm", time);
    }

    /** 显示 "yyyy年MM月dd日 HH:mm" */
    public static String Date12String(long time) {
        return format("yyyy年MM月dd日 HH:mm", time);
    }

    /** 请求值 "yyyy-MM-dd HH:mm:ss" */
    public static String Date99String(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** 当前时间 "yyyy-MM-dd HH:mm" */
    public static String getNowDateString2() {
        return format(FORMAT_VALUE, System.currentTimeMillis());
    }

    /** 解析 "yyyy-MM-dd HH:mm"，空或格式不对为 null */
    public static Date getFormatedDateTime(String dateTime) {
        if (dateTime == null || dateTime.length() == 0) {
            return null;
        }
        try {
            // Empty or unparseable text gives null instead of throwing. The parse is lenient, so
            // an out-of-range value such as month 13 rolls forward instead of failing.
            return new SimpleDateFormat(FORMAT_VALUE).parse(dateTime);
        } catch (Exception e) {
            return null;
        }
    }

    /** 时间差（毫秒）是否超过一小时 */
    public static boolean isGreaterThanNowDateOneHour(long diffMillSecond) {
        // Strictly greater: exactly 3,600,000 ms is not over an hour, and a negative difference is
        // always false.
        return diffMillSecond > 60 * 60 * 1000L;
    }
}
