/*
 * Response body built on ResultData that adds one nullable string flag, left null until the server
 * fills it.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.ResultData

class RspVehicleExistLocationFlag(

        /**
         * 当前车辆的车主是否绑定车辆
         * 0否，1是
         */
        var existLocationFlag :String ?=null
): ResultData()
