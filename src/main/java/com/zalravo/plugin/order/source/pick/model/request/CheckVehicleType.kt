/*
 * Response payload exposing a nullable checkVehicleType string, initialized empty, declared in the
 * class body.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

class CheckVehicleType : ResultData() {
    var checkVehicleType: String? = ""
}
