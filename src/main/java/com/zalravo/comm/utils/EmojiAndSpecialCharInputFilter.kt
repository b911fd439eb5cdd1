/*
 * An InputFilter that strips from inserted text every code point outside a small allow list: CJK
 * ideographs in 0x4E00..0x9FFF, ASCII letters and digits, whitespace and punctuation, minus
 * anything isEmoji matches. filter walks the inserted range one code point at a time, asks
 * isAllowed about each one and rebuilds the text from the kept ones.
 */
package com.zalravo.comm.utils

import android.text.InputFilter
import android.text.Spanned

class EmojiAndSpecialCharInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        // An empty source is a deletion; returning null lets it through unchanged.
        if (source == null || source.isEmpty()) {
            return null
        }
        val builder = StringBuilder()
        var currentPos = start
        while (currentPos < end) {
            // codePointAt reads a surrogate pair as one code point and charCount gives its width,
            // so an emoji is kept or dropped whole.
            val codePoint = Character.codePointAt(source, currentPos)
            val charCount = Character.charCount(codePoint)
            if (isAllowed(codePoint)) {
                builder.appendCodePoint(codePoint)
            }
            currentPos += charCount
        }

        val filtered = builder.toString()
        // Returning null tells the framework to accept the source as is, spans included. Otherwise
        // a plain String replaces it, so "a+b" becomes "ab" because + is a math symbol.
        return if (filtered == source.subSequence(start, end).toString()) {
            null
        } else {
            filtered
        }
    }

    private fun isAllowed(codePoint: Int): Boolean {
        return isBasicAllowedCharacter(codePoint) && !isEmoji(codePoint)
    }

    private fun isBasicAllowedCharacter(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return (codePoint in 0x4E00..0x9FFF ) || // 中文
                (codePoint in 'A'.code..'Z'.code) || // 大写字母
                (codePoint in 'a'.code..'z'.code) || // 小写字母
                (codePoint in '0'.code..'9'.code) || // 数字
                Character.isWhitespace(codePoint) ||
                type == Character.START_PUNCTUATION.toInt() // 标点
                || type == Character.END_PUNCTUATION.toInt()
                || type == Character.OTHER_PUNCTUATION.toInt()
                || type == Character.CONNECTOR_PUNCTUATION.toInt()
                || type == Character.DASH_PUNCTUATION.toInt()
                || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt()
                || type == Character.FINAL_QUOTE_PUNCTUATION.toInt()
    }

    private fun isEmoji(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        // Every supplementary code point matches, so no character beyond the Basic Multilingual
        // Plane passes, whatever its category.
        return Character.isSupplementaryCodePoint(codePoint) ||
                (codePoint in 0x1F600..0x1F64F) || // 表情符号
                (codePoint in 0x1F300..0x1F5FF) || // 符号和象形文字
                (codePoint in 0x1F680..0x1F6FF) || // 交通工具和地图符号
                (codePoint in 0x1F900..0x1F9FF) || // 更多表情和其他符号
                (codePoint in 0x2600..0x26FF) ||   // 杂项符号
                (codePoint in 0x2700..0x27BF) ||   // 装饰符号
                codePoint == 0x200D ||             // 零宽度连接符
                (codePoint in 0xFE00..0xFE0F) ||   // 变体选择符
                type == Character.OTHER_SYMBOL.toInt()
    }
}
