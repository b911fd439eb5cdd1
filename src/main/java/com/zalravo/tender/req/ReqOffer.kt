/*
 * Extension helpers on BiddingExpectDetailDto and RouteInfo that map string codes to labels, unit
 * suffixes and booleans. Null text fields fall back to empty strings.
 */
package com.zalravo.tender.req

import android.text.TextUtils

fun BiddingExpectDetailDto.bidNumV1(): Boolean {
    return TextUtils.equals("1", bidNum)
}


/**
 * Copies each bedtoList element into a new ArrayList; a null list gives an empty list.
 */
fun BiddingExpectDetailDto.routeList(): ArrayList<RouteInfo> {
    return arrayListOf<RouteInfo>().apply {
        bedtoList?.let {
            it.onEach { dto ->
                add(dto)
            }
        }
    }
}

fun BiddingExpectDetailDto.bOperate(): Boolean {
    // Counts as not yet operated when isOperated is "0" or empty.
    return TextUtils.equals("0", isOperated) || isOperated.isEmpty()
}

// 运价
fun RouteInfo.carrierTaxUnitMoneyV1(): String {
    return carrierTaxUnitMoney ?: ""
}

// 1-单价,2-包车价
fun RouteInfo.freightTypeV1(): String {
    // Any code other than "1" maps to the chartered-price label, and freightTypeV2 to plain yuan.
    return if (freightType == "1") "单价" else "包车价"
}


fun RouteInfo.freightTypeV2(): String {
    return if (freightType == "1") "元/吨" else "元"
}

// 1-显示预期,2-不显示预期
fun RouteInfo.displayExpectFlagV1(): Boolean {
    return TextUtils.equals("1", displayExpectFlag)
}

// 报价吨数
fun RouteInfo.transportWeightV1(): String {
    return transportWeight ?: ""
}


// 是否已报价
fun RouteInfo.isOffered(): Boolean {
    // Counts as offered only when both price and weight are non-empty.
    return !TextUtils.isEmpty(carrierTaxUnitMoney) && !TextUtils.isEmpty(transportWeight)
}

// 未选中或未报价时显示状态
fun RouteInfo.isShowStatus(): Boolean {
     //selectedBidFlag:''0'-选中,''1'-未选中,''2'-未报价',
     return arrayOf("1", "2").contains(selectedBidFlag)
}

// 单位标识(1-吨,2-方)
fun RouteInfo.unitStr(): String {
    // Unit "1" is tons and "2" is cubic meters; other values give an empty suffix, as in
    // unitStrV1.
    return if (TextUtils.equals(unit, "1")) {
        "(吨):"
    } else if (TextUtils.equals(unit, "2")) {
        "(方):"
    } else {
        ""
    }
}

fun RouteInfo.unitStrV1(): String {
    return if ("1" == unit) {
        "(元/吨):"
    } else if ("2" == unit) {
        "(元/方):"
    } else {
        ""
    }
}

/**
 * Same "1" check on inquiryPriceFlag as the tender detail's inquiryPriceFlagV1.
 */
fun BiddingExpectDetailDto.showHistoryQuote(): Boolean {
    return TextUtils.equals(inquiryPriceFlag, "1")
}
