package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * @Description: 决定改派结果
 */
data class Req4decideChange(var carrierState: String = "", // 改派结果
                            var changeId: String? = "", // 改派记录id
                            var carrierContent: String? = "", //承运人拒绝理由
                            var money: String = "", //改派运费
							var dispatchOperationFlag: String? = "0",
							var esignFlag: String = "0",
							var changeOrderSource: String? = null): BaseOrderRequest<BaseRsp<RspDecideChange>>("oms-app/orderChange/" +
		"decideChange")
