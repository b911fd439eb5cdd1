package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * <pre>
 *     desc   : 开启在途备用金
 * </pre>
 */
class ReqOpenOnWayOrderBackUpQuota(
    val onWayOrderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/receive/openOnWayOrderBackUpQuota")
