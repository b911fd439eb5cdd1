package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * orderId defaults to an empty string and cannot be null; mobile also defaults to empty but
 * accepts null.
 */
class ReqConsultingOrder(var orderId:String = "",var mobile:String? = "") :
    BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/consultingOrder")
