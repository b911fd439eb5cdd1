/*
 * Paged vehicle list request, optionally filtered by plate number; defaults to nowPage 1 with ten
 * items.
 */
package com.zalravo.connectedcarservices.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqVnetVehicleList(
    var plateNumber: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10,

    ) : BaseNewRequest<BaseRsp<RspVnetVehicleList>>("mms-app/member/queryVnetVehicleList")
