/*
 * Converts between timestamps, text and date formats. The String extensions go through
 * SimpleDateFormat and epoch millis. The dateParser functions parse with one of the shared
 * patterns, print in outputFormat and fix the minute or the time of day. Two helpers compare
 * "yyyy-MM-dd HH:mm:ss" strings. Every call builds its own formatter, so no formatter is shared.
 */
package com.zalravo.comm.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

val inputFormat: String = "yyyy年MM月dd日"
val inputFormatV1: String = "yyyy年MM月dd日 HH时"
val inputFormatV2: String = "yyyy-MM-dd"
val outputFormat: String = "yyyy-MM-dd HH:mm"

/**
 * 将表示长整型时间戳的字符串转换为日期字符串。
 *
 * 该扩展函数用于将字符串类型的长整型时间戳转换为符合人类阅读习惯的日期时间字符串。
 * 输出格式为 "yyyy-MM-dd HH:mm:ss"（例如："2023-08-26 14:30:45"）
 * 字符串无法解析为长整型时按 0 处理
 *
 * @receiver 表示时间戳的字符串（例如："1693034400000"）
 *
 * @return 格式化后的日期时间字符串
 */
fun String.longStrToDateStr(): String{
    // Text that is not a whole number becomes epoch 0, and the result is shown in the device's
    // default time zone.
    val timestamp = this.toLongOrNull() ?: 0
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    return sdf.format(Date(timestamp))
}

@Throws(ParseException::class)
fun String.dateStrToLong(formatStr:String = "yyyy-MM-dd HH:mm:ss"): Long{
    val sdf = SimpleDateFormat(formatStr, Locale.CHINA)
    // The text is read in the default time zone, so the same string can give different millis on
    // devices set to different zones.
    return sdf.parse(this).time
}

/**
 * 将中文日期字符串转换为目标格式字符串
 * 输入示例："2023年08月29日"
 * 输出示例："2023-08-29 00:00"
 */
fun dateParser(formatStr: String): String {
    // LocalDate.parse throws DateTimeParseException on text that does not match the pattern, and
    // no dateParser function catches it.
    val inputFormatter = DateTimeFormatter.ofPattern(inputFormat)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)

    // 1. 解析为LocalDate（仅日期）
    val localDate = LocalDate.parse(formatStr, inputFormatter)

    // 2. 设置时间为00:00
    val localDateTime = localDate.atStartOfDay()

    // 3. 格式化输出
    return localDateTime.format(outputFormatter)
}

/**
 * 中文日期格式转换（精确到小时）
 * 输入示例："2023年08月30日 12时"
 * 输出示例："2023-08-30 12:59"
 */
fun dateParserV1(formatStr: String): String {
    val inputFormatter = DateTimeFormatter.ofPattern(inputFormatV1)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)

    // 补充分钟为59
    val localDateTime = LocalDateTime.parse(formatStr, inputFormatter)
        .withMinute(59)  // 设置分钟为59

    return localDateTime.format(outputFormatter)
}

fun dateParserV2(formatStr: String): String {
    val inputFormatter = DateTimeFormatter.ofPattern(inputFormatV1)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)

    // Takes the same input as dateParserV1, but the minute stays 00: "2023年08月30日 12时" gives
    // "2023-08-30 12:00".
    val localDateTime = LocalDateTime.parse(formatStr, inputFormatter)

    return localDateTime.format(outputFormatter)
}

fun dateParserV3(formatStr: String): String {
    val inputFormatter = DateTimeFormatter.ofPattern(outputFormat)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)

    // Truncates to the hour: "2023-08-30 12:34" gives "2023-08-30 12:00"; seconds never appear in
    // outputFormat.
    val localDateTime = LocalDateTime.parse(formatStr, inputFormatter)
        .withMinute(0) // 分钟为0
        .withSecond(0) // 秒为0

    return localDateTime.format(outputFormatter)
}

fun dateParserV4(formatStr: String): String{

    val inputFormatter = DateTimeFormatter.ofPattern(inputFormatV2)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)

    // "2023-08-30" gives "2023-08-30 00:00".
    return LocalDateTime.of(LocalDate.parse(formatStr, inputFormatter), LocalTime.MIDNIGHT).format(outputFormatter)
}

/**
 * Uses the same pattern in and out and changes only the minute: "2023-08-30 12:34" gives
 * "2023-08-30 12:59".
 */
fun dateParserV5(formatStr: String): String {
    val inputFormatter = DateTimeFormatter.ofPattern(outputFormat)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)

    // 补充分钟为59
    val localDateTime = LocalDateTime.parse(formatStr, inputFormatter)
        .withMinute(59)  // 设置分钟为59

    return localDateTime.format(outputFormatter)
}

fun dateParserV6(formatStr: String): String{

    val inputFormatter = DateTimeFormatter.ofPattern(inputFormatV2)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)

    // LocalTime.MAX is the last nanosecond of the day and prints as 23:59, so "2023-08-30" gives
    // "2023-08-30 23:59".
    return LocalDateTime.of(LocalDate.parse(formatStr, inputFormatter), LocalTime.MAX).format(outputFormatter)
}

fun compareTimes(time1: String, time2: String): Int {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // Returns -1, 0 or 1 as time1 is before, equal to or after time2, and -2 if either string
    // fails to parse, so a nonzero result is not always an order.
    return try {
        val date1 = sdf.parse(time1)
        val date2 = sdf.parse(time2)
        when {
            date1.before(date2) -> -1
            date1.after(date2) -> 1
            else -> 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
        -2
    }
}

fun isTimeDifferenceGreaterThan7Days(time1: String, time2: String): Boolean {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    try {
        val date1 = sdf.parse(time1)
        val date2 = sdf.parse(time2)
        val differenceInMillis = Math.abs(date2.time - date1.time)
        // convert truncates to whole days, so a gap of 7 days 23 hours gives 7 and returns false;
        // at least 8 full days are needed.
        val differenceInDays = TimeUnit.DAYS.convert(differenceInMillis, TimeUnit.MILLISECONDS)
        return differenceInDays > 7
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // A parse failure also returns false, which cannot be told apart from a gap of 7 days or less.
    return false
}
