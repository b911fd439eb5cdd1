/*
 * String extensions that mask phone and plate numbers, round numeric text, check password strength
 * and style substrings.
 */
package com.zalravo.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import java.math.BigDecimal

fun String?.hidePhoneNum(): String? {
    if ((this?.length ?: 0) >= 11)
        // Masks the four characters four to eight from the end, so 13800001234 becomes
        // 138****1234; shorter or null input is returned unchanged.
        return this?.run { replaceRange((length - 8), (length - 4), "****").toString() }
    return this
}

fun String?.hidePlateNum(): String? {
    if ((this?.length ?: 0) >= 4)
        // Replaces the last four characters, so ABC1234 becomes ABC****.
        return this?.run { replaceRange((length - 4), (length), "****").toString() }
    return this
}

fun String?.decimalFormat(digits: Int = 2): String? {
    if (this == null || this.isEmpty()) return null
    return try {
        // Unparsable text becomes 0.0, so abc formats as 0.00 instead of reaching the catch.
        val db = BigDecimal(this.toDoubleOrNull() ?: 0.0).setScale(digits, BigDecimal.ROUND_HALF_UP)
            .toDouble()
        val format = "%.${digits}f"
        String.format(format, db)
    } catch (e: Exception) {
        e.printStackTrace()
        return this
    }
}

/**
 * Needs 8 to 20 ASCII letters or digits with at least one of each, so abcd1234 passes and abcdefgh
 * fails.
 */
fun String.checkPwdRobustness(): Boolean {
    return length in 8..20 &&
            matches(Regex("^[0-9a-zA-Z]+$")) &&
            contains(Regex("\\d")) &&
            contains(Regex("[a-zA-Z]"))
}

fun String.setSpan(spans: List<Pair<CharacterStyle, String>>): CharSequence {
    val string = SpannableString(this)
    // Each span covers only the first occurrence of its text, which must be present in the string.
    for (pair in spans) {
        string.setSpan(
            pair.first,
            string.indexOf(pair.second),
            string.indexOf(pair.second) + pair.second.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return string
}
