/*
 * Describes one order change request, with identifiers, vehicle, handover time, evidence and
 * remarks plus the oil, gas, electricity and new energy card settings, all as strings. Passing the
 * path "oms-app/orderChange/changeOne" to BaseOrderRequest binds it to that endpoint, and the
 * expected reply is a BaseRsp wrapping Rsp3ChangeOne.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Every field is a mutable var defaulting to an empty string, so an instance can be created empty
 * and filled in step by step; only orderId and sourceId may also hold null. Several evidence URLs
 * must be joined with commas into evidenceUrlStr.
 */
data class Req3ChangeOne(
    var orderId: String? = "",
    var sourceId: String? = "", //货源Id
    var friendId: String = "", //好友信息 ID
    var changeType: String = "",//  变更类型
    var plateNumber: String = "",//  车牌号
    var vehicleId: String = "",//  车辆id
    var actualTime: String = "",//  实际交车时间
    var evidenceUrlStr: String = "",//   交车证明   多个用逗号分隔
    var remarks: String = "",//        备注
    var consignorUserId:String="",
    var esignFlag:String="",

    //油卡等入参
    var sdOilCardFlag : String ="",
    var oilCalculateType : String = "",
    var oilFixedCredit : String = "",
    var sdOilCardRatio : String = "",
    var sdGasCardRatio : String = "",
    var gasFixedCredit : String = "",
    var oilCardOrGas : String = "",
    var electricityType : String = "",
    var electricityCalculateType : String = "",
    var electricityRatio : String = "",
    var electricityMoney : String = "",
    var newEnergyType : String = "",// 新能源油卡类型
    var newEnergyCalculateType : String = "",// 新能源计算类型
    var newEnergyRatio : String = "",// 新能源比例
    var newEnergyMoney : String = "", //新能源定额
    var dlOilCardRealTypeFlag : String = "", // 油卡类型
    var dlCardRatio : String = "", // 油卡比例
    var dlCardMoney : String = "", // 油卡定额
) : BaseOrderRequest<BaseRsp<Rsp3ChangeOne>>("oms-app/orderChange/changeOne")
