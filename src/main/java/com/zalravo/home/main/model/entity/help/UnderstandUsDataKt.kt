/*
 * Formats the cost and the weight of an UnderstandUsData as single styled strings. Both extensions
 * pass their value and unit fields to one private builder, which appends the value, then the unit,
 * and returns the result.
 */
@file:JvmMultifileClass
@file:JvmName("UnderstandUsDataKt")

package com.zalravo.home.main.model.entity.help

import android.graphics.Typeface
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import com.zalravo.home.main.model.entity.UnderstandUsData

fun UnderstandUsData.getMoneyStr(): CharSequence = getSpannableStr(costValue, costUnit)

fun UnderstandUsData.getWeightStr(): CharSequence = getSpannableStr(weightValue, weightUnit)

// Value in 23dp, unit in 13dp, all bold
private fun getSpannableStr(value: String, unit: String) = SpannableStringBuilder().also {
    val s1 = SpannableString(value)
    s1.setSpan(AbsoluteSizeSpan(23, true), 0, value.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    val s2 = SpannableString(unit)
    s2.setSpan(AbsoluteSizeSpan(13, true), 0, unit.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    it.append(s1)
    it.append(s2)
    // The bold span is set after both appends so that it covers the whole text. For example, value
    // "12" with unit "kg" is bold over 0..4, while the size spans cover 0..2 and 2..4.
    it.setSpan(StyleSpan(Typeface.BOLD), 0, it.length, SPAN_EXCLUSIVE_EXCLUSIVE)
}
