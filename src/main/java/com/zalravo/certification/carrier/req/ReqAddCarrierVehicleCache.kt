/*
 * Request that sends one ReqSaveVehicle, null by default, as the cached value to the carrier
 * vehicle cache endpoint, expecting plain ResultData back.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSaveVehicle
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqAddCarrierVehicleCache(

    var cacheValue: ReqSaveVehicle? = null

) : BaseNewRequest<BaseRsp<ResultData>>("/mms-app/vehicle/carrier/addCarrierVehicleCache")
