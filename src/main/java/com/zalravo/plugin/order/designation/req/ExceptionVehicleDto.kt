/*
 * Exception-vehicle query result whose isExceptionVehicle flag starts as "0" until set.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

class ExceptionVehicleDto : ResultData() {

    /**
     * 车辆是否异常
     */
    var isExceptionVehicle: String? = "0"
}
