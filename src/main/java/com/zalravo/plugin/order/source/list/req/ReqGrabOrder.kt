package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * All five fields default to null, so an instance can be created empty and filled in before it is
 * sent.
 */
data class ReqGrabOrder(var orderId:String? = null,var vehicleId:String? = null,var healthCode:String? = null,var itineraryCode:String? = null,var driverUserId:String? = null):
    BaseNewRequest<BaseRsp<ResultData>>("oms-app/tender/delist/delistOrder")
