/*
 * Holds a distance warning flag: nullable string, empty by default.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RespLocationBetweenOrderPlaceWarningFlag(var distanceWarningFlag: String? = "") : ResultData()
