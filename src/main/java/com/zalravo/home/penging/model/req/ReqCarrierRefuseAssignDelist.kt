package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 拒绝指派
 */
class ReqCarrierRefuseAssignDelist(
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/carrierRefuseAssignDelist")
