package com.zalravo.plugin.driver.cardholder.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 服务区查询
 */
class ReqQueryServiceStationList(
    var startLongitude:String? = null,//起始地经度
    var startLatitude:String? = null,//起始地纬度
    var endLongitude:String? = null,//目的地经度
    var endLatitude:String? = null//目的地纬度
) : BaseNewRequest<BaseRsp<ECarHolderAll>>("/mms-app/vehicle/crm/queryNearbyServiceStationList")
