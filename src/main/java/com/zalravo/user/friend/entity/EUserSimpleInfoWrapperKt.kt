/*
 * Extension helpers over EUserSimpleInfo: toWrapperList wraps each entry for the indexed list and
 * returns null for a null list, and the format helpers bold searchKey inside customerName or
 * mobile.
 */
package com.zalravo.user.friend.entity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.zalravo.comm.data.entity.EUserSimpleInfo

fun List<EUserSimpleInfo>?.toWrapperList(): List<EUserSimpleInfoWrapper>? {
    return this?.map { item ->
        EUserSimpleInfoWrapper(item)
    }
}

fun EUserSimpleInfo.getFormatName(searchKey: String): CharSequence = formatStringBold(this.customerName, searchKey)

fun EUserSimpleInfo.getFormatMobile(searchKey: String): CharSequence = formatStringBold(this.mobile, searchKey)

/** Bolds every occurrence of [searchKey] in [oStr]. */
private fun formatStringBold(oStr: String, searchKey: String): CharSequence {
    val str: CharSequence = oStr
    val spannableString = SpannableString(str)
    // The case-sensitive search resumes one char past each hit, so overlaps count: "aaa" with key
    // "aa" bolds 0..2 and 1..3.
    var indexOf = spannableString.indexOf(searchKey, 0, false)
    while (indexOf != -1) {
        try {
            spannableString.setSpan(StyleSpan(Typeface.BOLD),
                    indexOf, indexOf + searchKey.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            indexOf = spannableString.indexOf(searchKey, indexOf + 1, false)
        } catch (e: Exception) {
            // A failing setSpan ends the loop, and the spans set so far are returned.
            e.printStackTrace()
            break
        }
    }
    return spannableString
}
