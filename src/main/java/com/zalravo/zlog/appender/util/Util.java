package com.zalravo.zlog.appender.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {
    /** 最近一次生成的日志压缩包路径 */
    private static String path;

    public static String getPath() {
        return path;
    }

    public static void setPath(String path) {
        Util.path = path;
    }

    /**
     * 当天日期，日志文件按天命名
     */
    public static String getTime() {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe. The
        // format gives zero-padded year-month-day in the default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
