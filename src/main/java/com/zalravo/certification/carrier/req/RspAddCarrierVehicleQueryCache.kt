/*
 * Response that returns a cached vehicle save request on top of ResultData; the cache is null when
 * not set.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSaveVehicle
import com.zalravo.comm.http.entity.ResultData

data class RspAddCarrierVehicleQueryCache(
    // 缓存数据
    var cacheValue: ReqSaveVehicle? = null
) : ResultData()
