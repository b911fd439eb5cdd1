package com.zalravo.comm.utils

import android.text.SpannableStringBuilder
import android.text.TextUtils
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtilV1 {

    /**
     * Colour of the highlighted parts of the hints.
     */
    private const val HIGHLIGHT = "#FF602E"

    /** The plate number in brackets, or nothing when there is none: "A12345" gives "(A12345)". */
    private fun plate(plateNumber: String?): String = if (!TextUtils.isEmpty(plateNumber)) "($plateNumber)" else ""

    /** Hint for the photo of the driver with the vehicle: face and front plate must show. */
    @JvmStatic
    fun initSb1(plateNumber: String?): SpannableStringBuilder = SpannableHepler("请上传本人与认证车辆")
        .append(SpannableHepler.Txt(plate(plateNumber), HIGHLIGHT))
        .append("的合影，需要包含")
        .append(SpannableHepler.Txt("人脸、车头车牌", HIGHLIGHT))
        .builder()

    /** Hint for the vehicle photo from behind: rear plate and body must show. */
    @JvmStatic
    fun initSb2(plateNumber: String?): SpannableStringBuilder = SpannableHepler("请上传认证车辆")
        .append(SpannableHepler.Txt(plate(plateNumber), HIGHLIGHT))
        .append("的车辆照片，需要包含")
        .append(SpannableHepler.Txt("车尾车牌、车身", HIGHLIGHT))
        .builder()

    /** Hint for the vehicle photo from the front: front plate and body must show. */
    @JvmStatic
    fun initSb3(plateNumber: String?): SpannableStringBuilder = SpannableHepler("请上传认证车辆")
        .append(SpannableHepler.Txt(plate(plateNumber), HIGHLIGHT))
        .append("的车辆照片，需要包含")
        .append(SpannableHepler.Txt("车头车牌、车身", HIGHLIGHT))
        .builder()

    /** Audit remarks come joined by "；"; each one becomes an entry. Empty text gives an empty list. */
    @JvmStatic
    fun splitErrorMsg(msg: String?): MutableList<String> =
        if (msg.isNullOrEmpty()) mutableListOf() else msg.split("；").filter { it.isNotEmpty() }.toMutableList()

    /** "yyyy-MM" to a date; text that does not match gives now. */
    @JvmStatic
    fun toDateMonth(month: String?): Date = parse(month, "yyyy-MM")

    /** "yyyy-MM-dd" to a date; text that does not match gives now. */
    @JvmStatic
    fun toDateDay(day: String?): Date = parse(day, "yyyy-MM-dd")

    /**
     * A new formatter on every call, since SimpleDateFormat is not thread-safe.
     */
    private fun parse(value: String?, format: String): Date = try {
        // SimpleDateFormat is lenient by default, so an out-of-range month rolls into the next
        // year instead of failing. Null is parsed as "", which throws and so also gives now.
        SimpleDateFormat(format, Locale.getDefault()).parse(value ?: "") ?: Date()
    } catch (e: Exception) {
        Date()
    }

    /** True when the text is a number above zero, e.g. "0.01"; empty or "0" give false. */
    @JvmStatic
    fun isNotEmptyAndBigZero(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        return try {
            // BigDecimal compares by value, so "0.00" and "-1" give false; " 5 " gives true after
            // the trim.
            BigDecimal(value.trim()) > BigDecimal.ZERO
        } catch (e: NumberFormatException) {
            // Text that is no number, such as "abc", gives false.
            false
        }
    }
}
