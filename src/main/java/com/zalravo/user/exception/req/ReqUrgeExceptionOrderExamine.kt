package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 异常审核催办
 * 接口地址：oms-app/order/carrier/receiptException/urgeExceptionOrderExamine
 * @param id: [String] 货主审核的订单id {orderId}
 */
data class ReqUrgeExceptionOrderExamine(
    var id: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-app/order/carrier/receiptException/urgeExceptionOrderExamine"
)
