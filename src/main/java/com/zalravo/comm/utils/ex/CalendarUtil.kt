package com.zalravo.comm.utils.ex

import java.util.Calendar

object CalendarUtil {

    /** Writes the calendar's time with [format], e.g. "yyyy-MM" or "MM.dd". */
    @JvmStatic
    fun getDefTime(calendar: Calendar, format: String): String = DateUtil.getFormatTime(calendar.time, format)
}
