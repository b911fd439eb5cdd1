/*
 * Response body with one checkVehicleType string, empty by default.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

 data class VertifyCarTypeBeanResp( var checkVehicleType      : String = "") : ResultData()
