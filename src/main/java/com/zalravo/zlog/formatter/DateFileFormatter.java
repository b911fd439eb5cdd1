package com.zalravo.zlog.formatter;

import com.zalravo.zlog.baseinfo.LogData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 写入文件的格式：时间 级别/标签: 内容
 */
public class DateFileFormatter {
    private static final String LEVELS = "??VDIWEA";
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    public synchronized String format(LogData data) {
        // Indexed by Android log priority: 2 V, 3 D, 4 I, 5 W, 6 E, 7 A. Anything else prints '?'.
        // For example, level 4, tag "A", msg "x" gives "<time> I/A: x".
        char level = data.level >= 0 && data.level < LEVELS.length() ? LEVELS.charAt(data.level) : '?';
        return dateFormat.format(new Date(data.time)) + " " + level + "/" + data.tag + ": " + data.msg + "\n";
    }
}
