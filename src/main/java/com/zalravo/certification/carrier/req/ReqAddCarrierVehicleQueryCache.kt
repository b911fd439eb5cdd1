/*
 * Request with no fields to the vehicle query-cache endpoint; its response decodes as
 * RspAddCarrierVehicleQueryCache.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAddCarrierVehicleQueryCache :
    BaseNewRequest<BaseRsp<RspAddCarrierVehicleQueryCache>>("/mms-app/vehicle/carrier/addCarrierVehicleQueryCache")
