/*
 * Input filter that lets a field hold only digits, with an optional point and at most decimals
 * fractional digits.
 */
package com.zalravo.plugin.driver.oil

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class MoneyInputFilter(private val decimals : Int  = 2) : InputFilter {

    private val pattern : Pattern = Pattern.compile("^\\d*(\\.\\d{0,$decimals})?$");

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // Builds the text as it would look after the edit. Returning null accepts the edit and ""
        // rejects it. For example, with decimals 2, "1.23" plus "4" gives "1.234", which fails and
        // is rejected.
        val newStr = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()

        if (newStr.isEmpty()) {
            return null
        }

        // A lone point is turned into "0.".
        if (newStr == ".") {
            return "0."
        }

        return if (!pattern.matcher(newStr).matches()) {
            ""
        } else null
    }


}
