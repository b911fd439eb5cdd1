/*
 * Response body with one checkVehicleType string, empty by default.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

 data class VertifyCarTypeChangeBeanResp( var checkVehicleType      : String = "") : ResultData()
