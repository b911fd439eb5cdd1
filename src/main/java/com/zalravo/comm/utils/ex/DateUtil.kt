package com.zalravo.comm.utils.ex

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    /** Writes [date] with [format]; a null date gives "". */
    @JvmStatic
    fun getFormatTime(date: Date?, format: String): String {
        date ?: return ""
        // A new formatter on every call, since SimpleDateFormat is not thread-safe; the default
        // locale sets month and day names.
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * Uses the default time zone and locale.
     */
    @JvmStatic
    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }
}
