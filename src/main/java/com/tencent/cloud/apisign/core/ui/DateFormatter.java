package com.tencent.cloud.apisign.core.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Seconds-epoch string → {@code yyyy-MM-dd} string in the default time zone.
 */
public abstract class DateFormatter {

    /** Returns an empty string for empty input and the input itself when
     *  it is not a number. */
    public static String formatTimestamp(String validDate) {
        // A null input throws NullPointerException.
        if (validDate.isEmpty()) {
            return "";
        }
        long epochSec;
        try {
            epochSec = Long.parseLong(validDate.trim());
        } catch (NumberFormatException nfe) {
            return validDate;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Seconds are scaled to milliseconds; example "86400" formats as 1970-01-02 in UTC zones.
        return f.format(new Date(epochSec * 1000L));
    }
}
