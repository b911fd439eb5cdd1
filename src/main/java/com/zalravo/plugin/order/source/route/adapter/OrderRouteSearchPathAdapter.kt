/*
 * Renders each ECityAddress as a province-city-area line and colours the first occurrence of the
 * current keyword. setKeyword and setKeywordColor only store values, so they affect rows bound
 * after the call and not rows already on screen.
 */
package com.zalravo.plugin.order.source.route.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.plugin.order.R

class OrderRouteSearchPathAdapter : BaseQuickAdapter<ECityAddress, BaseViewHolder>(R.layout.order_route_search_path_item) {

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable string, here and in
     * setKeywordColor.
     */
    private var keywordColor: Int = Color.parseColor("#566DF1")
    private var keyword: String = ""

    fun setKeywordColor(colorHex: String) {
        keywordColor = Color.parseColor(colorHex)
    }

    fun setKeyword(text: String) {
        keyword = text
    }

    override fun convert(helper: BaseViewHolder, item: ECityAddress) {
        // Missing parts are skipped, and the trailing dash left when later parts are absent is
        // trimmed: province A and city B with no area build "A-B-", which becomes "A-B".
        val stringBuilder = StringBuilder()
        item.pro?.areaName?.let {
            stringBuilder.append(it)
            stringBuilder.append("-")
        }
        item.city?.areaName?.let {
            stringBuilder.append(it)
            stringBuilder.append("-")
        }
        item.area?.areaName?.let {
            stringBuilder.append(it)
        }
        helper.setText(R.id.tv_name, buildHighlightText(stringBuilder.trimEnd('-').toString()))
    }

    private fun buildHighlightText(text: String): CharSequence {
        if (keyword.isEmpty()) return text
        // Only the first, case-sensitive match is coloured: in "Jiangsu-Nanjing" the keyword "Nan"
        // is found at index 8, so the span covers [8, 11).
        val index = text.indexOf(keyword)
        if (index < 0) return text
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(keywordColor),
                index,
                index + keyword.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

}
