/*
 * Response extending ResultData whose single data string starts out empty.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

//是否展示车辆类型补录的小红点
class RspIsShowVehicleTypeTip: ResultData() {
    var data:String = ""
}
