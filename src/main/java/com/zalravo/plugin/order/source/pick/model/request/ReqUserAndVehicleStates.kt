/*
 * Response payload returned by ReqQueryUserAndVehicleStates, holding user and vehicle state codes
 * as strings that default to empty; the known values are listed on each field.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

data class ReqUserAndVehicleStates(
    /**
      1 正常
      50 已抢运单司机可接单其他发运单
     */
    var userErrorState: String? = "",
    /**
      1 正常
     */
    var vehicleErrorState: String? = "",
    /**
     判断车的类型
     0-手动输入车辆或者末端车，1-OCR获取的车辆
     */
    var userVehicleType: String? = "",
):ResultData()
