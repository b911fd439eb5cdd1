package com.tencent.cloud.apisign.core.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class LogFormatter {

    /**
     * Format a timestamp (ms since epoch) as ISO8601 with the default timezone's offset.
     * Thread-safe: creates a fresh SimpleDateFormat per call.
     */
    public static String formatTimestamp(long timestampMs) {
        // SimpleDateFormat is not thread-safe, so a new instance is created on every call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        String datePart = sdf.format(new Date(timestampMs));
        // Timezone offset: ±HH:mm
        TimeZone tz = sdf.getTimeZone();
        // Uses the offset at the given timestamp so DST is reflected. For example, an offset of
        // -12600000 ms produces "-03:30".
        int offset = tz.getOffset(timestampMs);
        char sign = offset < 0 ? '-' : '+';
        offset = Math.abs(offset);
        int hours = offset / 3600000;
        int minutes = (offset % 3600000) / 60000;
        StringBuilder sb = new StringBuilder();
        sb.append(datePart);
        sb.append(sign);
        if (hours < 10) sb.append('0');
        sb.append(hours);
        // Both hours and minutes are zero-padded to two digits, giving ±HH:mm.
        sb.append(':');
        if (minutes < 10) sb.append('0');
        sb.append(minutes);
        return sb.toString();
    }

    /** Convert numeric level to string name. */
    public static String levelName(int level) {
        switch (level) {
            case 0: case 1: return "DEBUG";
            case 2:         return "INFO";
            case 3:         return "WARN";
            // Any level of 4 or more, and any negative level, maps to "ERROR".
            default:        return "ERROR";
        }
    }
}
