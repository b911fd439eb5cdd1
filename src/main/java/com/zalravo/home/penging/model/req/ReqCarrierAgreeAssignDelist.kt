package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 同意指派
 */
class ReqCarrierAgreeAssignDelist(
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/carrierAgreeAssignDelist")
