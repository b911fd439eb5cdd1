/*
 * Converts between epoch-millisecond strings and formatted date text. Non-numeric input is treated
 * as 0L instead of failing, while a failed parse in dateStrToLong throws.
 */
package com.zalravo.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.longStrToDateStr() : String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(toLongOrNull()?:0L))
}

fun String.dateStrToLong(formatStr : String = "yyyy-MM-dd HH:mm:ss") : Long {
    return SimpleDateFormat(formatStr, Locale.CHINA).parse(this).time
}
