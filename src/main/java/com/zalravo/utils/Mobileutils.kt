/*
 * Masks an 11-character mobile number as its first three characters, four asterisks and its last
 * four, for example 13812345678 becomes 138****5678.
 */
package com.zalravo.utils

import android.text.TextUtils

class Mobileutils {
    companion object {
        fun hideMobile(idCardNO: String) : String {
            val idCardStr = StringBuilder()
            if (TextUtils.isEmpty(idCardNO)) {
                return idCardStr.toString()
            }
            val length = idCardNO.length
            // Empty input, or any length other than 11, returns an empty string instead of the
            // original text.
            if (length == 11) {
                val substring = idCardNO.substring(0, 3)
                idCardStr.append(substring)
                for (i in 1..4) {
                    idCardStr.append("*")
                }
                val substring1 = idCardNO.substring(length - 4)
                idCardStr.append(substring1)
            }
            return idCardStr.toString()
        }
    }

}
