package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *
 *  按起止坐标查询行车路线
 * */
data class ReqQueryDirectionTrucking(
    var despatchCoordinateX: String? = null,
    var despatchCoordinateY: String? = null,
    var deliverCoordinateX: String? = null,
    var deliverCoordinateY: String? = null,
    var routePreferenceType: String? = null,

    ) :
    BaseNewRequest<BaseRsp<RspQueryDirectionTruckingV1>>("oms-app/carrier/vipContract/queryDirectionTrucking")
