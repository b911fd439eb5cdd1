/*
 * Queries driver and vehicle data for a source and consignor user pair; both nullable ids lack
 * defaults.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryDelistDriverVehicle(
    var sourceId: String?,
    var consignorUserId: String?
) : BaseNewRequest<BaseRsp<RspDriverVehicle>>("oms-app/source/contract/queryDelistDriverVehicle")
