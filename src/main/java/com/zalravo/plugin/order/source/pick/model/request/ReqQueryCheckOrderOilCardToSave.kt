package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 检查运单油卡
 * @param orderId String
 * @param sdOilCardRatio String
 * @param sdGasCardRatio String
 * @param carrierBidingMoney String
 * @param heavy String
 * @param fuelType String
 */
data class ReqQueryCheckOrderOilCardToSave(
    /**
     * 名称:订单ID
     */
    var orderId: String? = "",
    /**
     * 名称:油费比例
     */
    var sdOilCardRatio: String? = "",
    /**
     * 名称:油气比例
     */
    var sdGasCardRatio: String? = "",
    /**
    名称:运费
     */
    var carrierBidingMoney: String? = "",
    /**
     * 名称:吨位
     */
    var heavy: String? = "",
    /**
     * 名称:油种类型
     * 数据类型：String
     */
    var fuelType: String? = ""
) : BaseOrderRequest<BaseRsp<OrderOilCardToSave>>("oms-app/carrier/common/queryCheckOrderOilCardToSave")
