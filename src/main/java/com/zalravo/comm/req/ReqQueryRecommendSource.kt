/*
 * Declares the nearby recommended-source request and display formatters on each
 * RspRecommendSourceItem. Address formatters join the city, or the province when the city is empty
 * or "市辖区", with the district. Price and status formatters branch first on orderModel, where "1"
 * yields a status or empty text instead of a price, then build a SpannableStringBuilder with a
 * styled price followed by a 14dp "元". The remaining helpers map orderModel to a drawable and
 * build the remaining-quantity line with a unit chosen from freightType, goodsSource and
 * cargoCategory.
 */
package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.zalravo.comm.R

/**
 * Sends only the current longitude and latitude, both as strings; unlike the paged recommend
 * requests it carries no page fields.
 */
data class ReqQueryRecommendSource(
    var currentLon: String = "",
    var currentLat: String = "",
) : BaseNewRequest<BaseRsp<RspQueryRecommendSource>>("oms-app/order/source/queryRecommendSource")

/**
 * Example: despatchPro "P", despatchCity "市辖区", despatchDis "D" gives "P D"; with both city and
 * province empty the result is just the district, with no leading space.
 */
fun RspRecommendSourceItem.formatStartAddress(): String {
    return StringBuilder().apply {
        if (despatchCity == "市辖区" || despatchCity.isEmpty()) {
            append(despatchPro)
        } else {
            append(despatchCity)
        }
        // Checks the builder's own length, so the separator is added only when a city or province
        // was written.
        if (isNotEmpty()) append(" ")
        append(despatchDis)
    }.toString()
}

/**
 * Mirrors formatStartAddress on the deliver fields, with the same province fallback and space
 * rule.
 */
fun RspRecommendSourceItem.formatEndAddress(): String {
    return StringBuilder().apply {
        if (deliverCity == "市辖区" || deliverCity.isEmpty()) {
            append(deliverPro)
        } else {
            append(deliverCity)
        }
        if (isNotEmpty()) append(" ")
        append(deliverDis)
    }.toString()
}

/**
 * Returns plain text for orderModel "1": "已结束" once passValidity is true, otherwise "报价中". Every
 * other model gets a label, the price and "元", each with its own styling.
 */
fun RspRecommendSourceItem.formatPrice(): CharSequence {
    if (orderModel == "1") {
        return if (passValidity) "已结束" else "报价中"
    }
    return with(SpannableStringBuilder()) {
        // Only "0" gets "包车价"; any other freightType, empty included, is labelled "单价", unlike
        // formatFreightType, which returns empty text for unknown values.
        if (freightType == "0") {
            append("包车价")
        } else {
            append("单价")
        }
        append(
            SpannableString(
                price
            ).apply {
                // The colour span has an exclusive end, so the "元" appended after the price does
                // not take on the colour.
                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#FF5621")
                    ), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The true flag makes 15 a dp size, so the price scales with screen density; the
                // unit appended below is one dp smaller.
                setSpan(
                    AbsoluteSizeSpan(
                        15, true
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
        append(
            SpannableString(
                "元"
            ).apply {
                setSpan(
                    AbsoluteSizeSpan(
                        14, true
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
    }
}

/**
 * Same layout and branches as formatPrice; only the price's StyleSpan differs.
 */
fun RspRecommendSourceItem.formatPrice2(): CharSequence {
    if (orderModel == "1") {
        return if (passValidity) "已结束" else "报价中"
    }
    return with(SpannableStringBuilder()) {
        if (freightType == "0") {
            append("包车价")
        } else {
            append("单价")
        }
        append(
            SpannableString(
                price
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#FF5621")
                    ), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(
                        15, true
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Typeface.NORMAL leaves the price at regular weight, the only difference from the
                // bold price in formatPrice.
                setSpan(
                    StyleSpan(Typeface.NORMAL),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
        append(
            SpannableString(
                "元"
            ).apply {
                setSpan(
                    AbsoluteSizeSpan(
                        14, true
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
    }
}

/**
 * Price and unit without a freight label, in a different red; orderModel "1" yields empty text
 * rather than a status.
 */
fun RspRecommendSourceItem.formatPriceLogin(): CharSequence {
    if (orderModel == "1") {
        return ""
    }
    return with(SpannableStringBuilder()) {
        append(
            SpannableString(
                price
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#d9676b")
                    ), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(
                        15, true
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
        append(
            SpannableString(
                "元"
            ).apply {
                setSpan(
                    AbsoluteSizeSpan(
                        14, true
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
    }
}

/**
 * Identical to formatPriceLogin except for the price colour, #FF2121 instead of #d9676b.
 */
fun RspRecommendSourceItem.formatPriceLogin2(): CharSequence {
    if (orderModel == "1") {
        return ""
    }
    return with(SpannableStringBuilder()) {
        append(
            SpannableString(
                price
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#FF2121")
                    ), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(
                        15, true
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
        append(
            SpannableString(
                "元"
            ).apply {
                setSpan(
                    AbsoluteSizeSpan(
                        14, true
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
    }
}

/**
 * Only orderModel "1" picks the vie icon; "0", "2" and any other value, empty included, fall to
 * the rob icon.
 */
fun RspRecommendSourceItem.getOrderModelResId(): Int {
    return when (orderModel) {
        "0" -> R.drawable.home_main_source_item_ic_rob
        "1" -> R.drawable.home_main_source_item_ic_vie
        "2" -> R.drawable.home_main_source_item_ic_rob
        else -> R.drawable.home_main_source_item_ic_rob
    }
}

/**
 * Same mapping as getOrderModelResId, onto the _new drawables.
 */
fun RspRecommendSourceItem.getOrderModelResIdNew(): Int {
    return when (orderModel) {
        "0" -> R.drawable.home_main_source_item_ic_rob_new
        "1" -> R.drawable.home_main_source_item_ic_vie_new
        "2" -> R.drawable.home_main_source_item_ic_rob_new
        else -> R.drawable.home_main_source_item_ic_rob_new
    }
}

/**
 * For orderModel "1" returns a grey 13dp status, "已结束" when passValidity is true and "报价中..."
 * otherwise, ignoring freightType; other models map freightType "0" and "1" to a plain label.
 */
fun RspRecommendSourceItem.formatFreightType(): CharSequence {
    if (orderModel == "1") {
        return with(SpannableStringBuilder()) {
            append(
                SpannableString(
                    if (passValidity) "已结束" else "报价中..."
                ).apply {
                    setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#666666")
                        ), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(
                            13, true
                        ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }
    }
    // Any freightType besides "0" and "1" yields empty text.
    return when (freightType) {
        "0" -> "包车价"
        "1" -> "单价"
        else -> ""
    }
}

/**
 * Builds "还剩 <amount> <unit>" with only the amount in dark grey. Example: remainWeightStr "12",
 * freightType "1", goodsSource "0", cargoCategory "1" gives "还剩 12 吨".
 */
fun RspRecommendSourceItem.formatBatchCount(): CharSequence {
    return with(SpannableStringBuilder()) {
        var textStr = remainWeightStr
        // An empty remaining amount is shown as "0" rather than leaving a gap between the label
        // and the unit.
        if (textStr.isEmpty()) textStr = "0"
        append(
            SpannableString(
                "还剩"
            )
        )
        append(
            SpannableString(
                " "
            )
        )
        append(
            SpannableString(
                textStr
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#333333")
                    ), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        )
        //车
        if (freightType == "0") {
            // Whole-vehicle freight overrides the other fields, so goodsSource and cargoCategory
            // are not checked.
            append(
                SpannableString(
                    " 车"
                )
            )
        } else {// 是否零担 0 否 整车 1 是 零担
            //箱
            if (goodsSource == "1") {
                // goodsSource "1" takes priority over cargoCategory when choosing the unit.
                append(
                    SpannableString(
                        " 箱"
                    )
                )
            } else {
                //吨
                if (cargoCategory == "1") {
                    append(
                        SpannableString(
                            " 吨"
                        )
                    )
                } else {
                    // Any cargoCategory other than "1", empty included, falls back to " 方".
                    append(
                        SpannableString(
                            " 方"
                        )
                    )
                }
            }
        }
    }
}
