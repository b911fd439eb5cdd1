/*
 * Friend detail response extending ResultData, carrying the user's identity, customer,
 * certification state, region and nested vehicle info, plus an extension property that turns a
 * vehicle's type flag and load into one short label.
 */
package com.zalravo.user.friend.entity.rsp

import com.zalravo.comm.http.entity.ResultData

data class RspFriendDetail(

        var mobile: String = "",
        var headUrl: String = "",
        var userName: String = "",
        var userId: String = "",
        var userType: String = "",
        var customerName: String = "",
        var customerId: String = "",
        var state: String = "", // 认证状态
        var provinceName: String = "",
        var cityName: String = "",
        var areaName: String = "",
        var vehicleInfo: VehicleInfo = VehicleInfo() //验证的车辆信息
) : ResultData()

val VehicleInfo.formatTypeMsg: String
    get() {
        var builder = StringBuilder()
        if ("1" == vehicleFlag) {
            builder.append("普通")
        } else if ("2" == vehicleFlag) {
            builder.append("半挂")
        }
        // With vehicleFlag "2" and vehicleLoad "30" the label is "半挂/30吨"; an unrecognised flag
        // and empty load yield "".
        if (vehicleLoad.length > 0) {
            builder.append("/" + vehicleLoad + "吨")
        }
        return builder.toString()
    }
