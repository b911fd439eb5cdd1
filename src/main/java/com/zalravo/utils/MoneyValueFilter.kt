/*
 * An input filter for money amounts. It first applies DigitsKeyListener's unsigned decimal
 * filtering, then turns a leading dot into "0.", blocks any input after a lone "0", and limits the
 * digits after the decimal point to the digits field, which is 2 by default.
 */
package com.zalravo.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

class MoneyValueFilter  // 保留两位弹出数字键盘
    : DigitsKeyListener(false, true) {
    // 小数点后的位数
    private var digits = 2

    fun setDigits(d: Int): MoneyValueFilter {
        digits = d
        return this
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var source = source
        var start = start
        var end = end
        // If the parent filter changed the input, the later checks work on its result, with start
        // and end reset to cover all of it.
        val returnValue = super.filter(source, start, end, dest, dstart, dend)

        if (returnValue != null) {
            source = returnValue
            start = 0
            end = source.length
        }

        val dValue = end - start

        // 验证删除等按键
        if (dValue == 0) {
            return source
        }

        if (source.toString() == "." && dstart == 0) {
            return "0."
        }

        // 首位为0，不能再输入
        if (source.toString() != "." && dest.toString() == "0") {
            return ""
        }

        // 验证小数点后的位数
        val dotPosition =
            dest.length

        // If dest already has a dot before the cursor, the input is rejected when the digits after
        // that dot plus the new ones exceed digits. For example, with "1.2" and digits 2, typing
        // "34" at the end gives 3-2+2=3, which is more than 2, so it is rejected.
        for (i in 0..<dstart) {
            if (dest[i] == '.') {
                if (dotPosition - (i + 1) + dValue > digits) {
                    return ""
                }

                return SpannableStringBuilder(source, start, end)
            }
        }

        // For a dot inside the new text, this counts the characters after it plus the dest text
        // after the replaced range. For example, pasting "5.678" into an empty field gives 3+0=3,
        // which is more than 2, so it is rejected.
        for (i in start..<end) {
            if (source[i] == '.') {
                val valueLen = (end - (i + 1)) + (dotPosition - dend)
                if (valueLen > digits) return ""
                break
            }
        }

        return SpannableStringBuilder(source, start, end)
    }

    companion object {
        private const val TAG = "MoneyValueFilter"
    }
}
