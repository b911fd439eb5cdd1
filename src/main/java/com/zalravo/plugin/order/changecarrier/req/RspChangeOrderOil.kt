/*
 * Holds an order's fuel and gas card settings as a ResultData response. Every field is a String
 * that starts empty, including the ratios and fixed amounts.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * The dl-prefixed fields carry documented flags, ratios and fixed amounts. The last five fields
 * reuse the calculation type, ratio and amount names under other prefixes, and have no comments.
 */
class RspChangeOrderOil(
    /**
     * 是否有油卡
     */
    var dlOilCardFlag: String = "",

    /**
     * 油卡所属 门户类型   01-网络货运，02-平台
     */
    var pbOilCardType: String = "",

    /**
     * 是否支持气卡
     */
    var oilCardOrGas: String = "",

    /**
     * 0油卡 1气卡
     */
    var oilCardType: String = "",

    /**
     * 是否有消费油卡（0不使用油卡，1使用油卡）
     */
    var dlOilCardRealTypeFlag: String = "",

    /**
     * 油卡计算方式 1-等额 2-量价比例
     */
    var dlOilCalculateType: String = "",

    /**
     * 油卡比例
     */
    var dlOilCardRatio: String = "",

    /**
     * 油卡定额
     */
    var dlOilCardMoney: String = "",

    /**
     * 气卡比例
     */
    var dlGasCardRatio: String = "",

    /**
     * 气卡定额
     */
    var dlGasCardMoney: String = "",


    var oilCalculateType: String = "",

    var pbOilCardRatio: String = "",

    var pbGasCardRatio: String = "",

    var pbOilCardMoney: String = "",

    var pbGasCardMoney: String = "",

    ) : ResultData() {
}
