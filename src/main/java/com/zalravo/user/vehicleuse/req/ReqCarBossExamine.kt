package com.zalravo.user.vehicleuse.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 车主认证审核
 */
data class ReqCarBossExamine(
    /**审核类型*/
    var examineType: String? = "",
    var id: String? = "",
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/bossCarrier/bigCarrierIdExamine")
