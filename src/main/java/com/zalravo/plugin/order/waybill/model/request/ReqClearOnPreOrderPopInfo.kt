package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * <pre>
 *     des  :   onPreOrderPopInfo：在途单去掉弹出提醒
 * </pre>
 */
class ReqClearOnPreOrderPopInfo(val orderId: String? = null, val policyId: String? = null, val id: String? = null, var oilOnPreFlag: String? = "") :
    BaseNewRequest<BaseRsp<ResultData>>("ims-app/activity/clearOnPreOrderPopInfo")
