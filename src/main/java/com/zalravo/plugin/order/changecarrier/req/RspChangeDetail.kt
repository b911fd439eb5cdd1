/*
 * Carries a carrier-change detail response, setting each new carrier value beside its old
 * counterpart along with the platform and carrier review states and reasons.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string, so unset values read as "" rather than null; the
 * generated equals and copy cover only these constructor fields.
 */
data class RspChangeDetail(
    // 订单编号
    var orderId: String = "",
    // 变更类型
    var changeType: String = "",
    // 新的承运商ID
    var carrierUserId: String = "",
    // 承运主体名称
    var name: String = "",
    // 承运主体联系电话
    var mobile: String = "",
    // 新车牌号
    var plateNumber: String = "",
    // 旧的承运商ID
    var oldCarrierUserId: String = "",
    var oldName: String = "",
    var oldMobile: String = "",
    // 旧车牌号
    var oldPlateNumber: String = "",
    // 平台审核原因
    var examineContent: String = "",
    // 承运商审核状态
    var carrierState: String = "",
    // 承运商审核原因
    var carrierContent: String = "",
    // 审核状态
    var examineState: String = "",
    // 下架类型
    var delistType: String = "",
    // 运力操作标识
    var dispatchOperationFlag: String = ""
) : ResultData()
