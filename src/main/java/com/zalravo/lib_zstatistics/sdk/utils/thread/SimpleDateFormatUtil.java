package com.zalravo.lib_zstatistics.sdk.utils.thread;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 线程安全的时间格式化
 */
public final class SimpleDateFormatUtil {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own copy. The output uses the
     * device time zone.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));

    private SimpleDateFormatUtil() {
    }

    public static String format(long time) {
        return FORMAT.get().format(new Date(time));
    }
}
