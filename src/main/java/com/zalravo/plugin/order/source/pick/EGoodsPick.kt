/*
 * Builds the display form of a goods price: the price text is colored, sized to 17dp and made
 * bold, then an unstyled 元 suffix is appended.
 */
@file:JvmName("EGoodsPick")

package com.zalravo.plugin.order.source.pick

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.zalravo.comm.data.entity.EGoods

fun EGoods.formatPrice(): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder()
    val builder = SpannableString(price)
    builder.setSpan(
        ForegroundColorSpan(Color.parseColor("#d9676b")),
        0,
        builder.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Passing true makes 17 density-independent pixels rather than raw pixels.
    builder.setSpan(AbsoluteSizeSpan(17,true), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.append(builder)
    // Every span's end is exclusive, so this suffix inherits none of the price styling.
    spannableStringBuilder.append("元")
    return spannableStringBuilder
}
