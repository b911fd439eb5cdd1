package com.zalravo.tariff.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *
 * 类说明：是否同意改价
 */
class ReqHandlePriceChange(
        //        同意/拒绝
        var carrierHandleResult: String? = null,
        var orderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/orderChange/handlePriceChange")
