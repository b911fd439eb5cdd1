package com.drasazo.zhwl_android.common;

import java.text.SimpleDateFormat;

/**
 * 时间文字。
 */
public class TimeUtil {

    /** "yyyy-MM-dd HH:mm:ss" 只取日期 "yyyy-MM-dd"；为空时为空串，不能解析时原样返回 */
    public static String getDfNTimeString(String time) {
        if (time == null || time.length() == 0) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd");
            // parse reads only the leading date and ignores the rest, so "2024-03-05 10:20:30"
            // becomes "2024-03-05".
            return in.format(in.parse(time));
        } catch (Exception e) {
            return time;
        }
    }
}
