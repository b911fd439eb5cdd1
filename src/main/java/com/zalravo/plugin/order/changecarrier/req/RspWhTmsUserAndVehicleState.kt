/*
 * Holds three nullable status strings, empty by default, on top of ResultData; toString lists all
 * three.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspWhTmsUserAndVehicleState(
        var userAndVehicleState:String? = "",//状态
        var userAndVehicleType:String? = "",//类型
        var operationFlag:String? = ""//是否可以操作位车辆或者司机
) : ResultData() {
    override fun toString(): String {
        // A field set to null prints as null here.
        return "RspWhTmsUserAndVehicleState(userAndVehicleState=$userAndVehicleState, userAndVehicleType=$userAndVehicleType, operationFlag=$operationFlag)"
    }
}
