/*
 * Holds the oil and gas card settings that come back in a ResultData response, mostly as string
 * flags and ratios, plus a few checks on them. The flag checks compare sdOilCardFlag against fixed
 * codes. The list checks treat a null list the same as an empty one.
 */
package com.zalravo.plugin.order.source.pick.entity

import android.text.TextUtils

import com.zalravo.comm.http.entity.ResultData

class EOilInfo : ResultData() {
    var oilPercents: List<OilPercent>? = null

    var sdOilCardFlag: String = ""

    var oilCardType: String = ""

    var oilcardCopywritin: String = ""

    var oilFlagLoad: String = ""

    var strongOilFlag: String = ""

    var isOrderMarket: String? = ""

    // 初始加油卡比例
    var sdOilCardOfferRatio: String = ""

    // 默认加油卡比例
    var defaultOilCardRatio: String = ""

    // 默认发放油卡比例
    var businessPromotionDefaultOilCard: String = ""

    var oilCalculateType: String = ""

    var oilCardOrGas: String = "1"

    var gasPercents: List<OilPercent>? = null

    //1按比例优先，2按固定额度优先
    var fixedQuotaSwitch: String? = ""

    var oilFixedQuotaSwitch: String? = ""

    var oilFixedCredit: String = ""

    var sdOilCardRatio: String = ""

    var gasFixedQuotaSwitch: String? = ""

    var gasFixedCredit: String? = ""

    var sdGasCardRatio: String = "0"

    // 是否需要推荐油气卡
    var recommendOilCardFlag: String? = ""

    var recommendOilCardRatio: String? = ""

    var recommendGasCardRatio: String? = ""

    var defaultOilCardMoneyStr: String? = ""

    var businessPromotionOilType: String? = ""
    /**
     * Gives true for "1" and also for every code force() accepts, so "1", "2" and "3" all count as
     * supported; "" or any other value gives false.
     */
    fun haveSupportSdOilCard(): Boolean {
        return TextUtils.equals("1", sdOilCardFlag) || force()
    }

    /**
     * Accepts only "2" or "3", which makes it a subset of haveSupportSdOilCard.
     */
    fun force(): Boolean {
        return (TextUtils.equals("2", sdOilCardFlag)
                || TextUtils.equals("3", sdOilCardFlag))
    }

    fun haveGasListIsEmpty(): Boolean {
        // The property is copied into a local first, so the null check and isEmpty read the same
        // list even though the var could change.
        val list = gasPercents
        return list == null || list.isEmpty()
    }

    fun haveOilListIsEmpty(): Boolean {
        val value = oilPercents
        return value == null || value.isEmpty()
    }

    /**
     * Because the class is inner, each OilPercent keeps a reference to its enclosing EOilInfo and
     * can only be created through one.
     */
    inner class OilPercent {
        var value: String = ""
    }
}
