package com.zalravo.comm.utils.ex

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * String conversions for values as the server sends them: flags as "1"/"0" (or "true"/"false"),
 * amounts and times as text.
 */
object StringUtil {

    /** "1" or "true" (any case) reads as true; anything else, null included, as false. */
    @JvmStatic
    fun isTrue(value: String?): Boolean = value != null && (value.trim() == "1" || value.trim().equals("true", true))

    /** Cuts the amount to [scale] decimals without rounding up; text that is no number gives 0.0. */
    @JvmStatic
    @JvmOverloads
    fun toDoubleRoundDown(value: String?, scale: Int = 2): Double = toBigDecimalRoundDown(value, scale).toDouble()

    /** Like [toDoubleRoundDown], written with exactly [scale] decimals, e.g. "12.30". */
    @JvmStatic
    @JvmOverloads
    fun toDoubleRoundDownString(value: String?, scale: Int = 2): String = toBigDecimalRoundDown(value, scale).toPlainString()

    private fun toBigDecimalRoundDown(value: String?, scale: Int): BigDecimal {
        val number = try {
            // Null or blank text becomes "", which BigDecimal rejects, so it gives 0.
            BigDecimal(value?.trim().orEmpty())
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
        // DOWN cuts toward zero: "12.349" gives 12.34 and "-1.239" gives -1.23. "12.3" is padded
        // to 12.30.
        return number.setScale(scale, RoundingMode.DOWN)
    }

    /** Text that is no whole number gives 0. */
    @JvmStatic
    fun parseLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L

    /** Parses [value] with [format]; null when it is empty or does not match. */
    @JvmStatic
    fun toCalendar(value: String?, format: String): Calendar? {
        if (value.isNullOrEmpty()) return null
        return try {
            // The default locale applies, so the month and day names in format must match it.
            val date = SimpleDateFormat(format, Locale.getDefault()).parse(value) ?: return null
            Calendar.getInstance().apply { time = date }
        } catch (e: Exception) {
            null
        }
    }
}

fun String?.isTrue(): Boolean = StringUtil.isTrue(this)

/**
 * The JvmName keeps this getter from clashing with the isTrue() function, which has the same JVM
 * signature.
 */
val String?.isTrue: Boolean
    @JvmName("isTrueValue") get() = StringUtil.isTrue(this)

fun String?.toDoubleRoundDown(scale: Int = 2): Double = StringUtil.toDoubleRoundDown(this, scale)

/**
 * Gives 0 both for "1.5" and for numbers beyond the Long range.
 */
fun String?.parseLong(): Long = StringUtil.parseLong(this)
