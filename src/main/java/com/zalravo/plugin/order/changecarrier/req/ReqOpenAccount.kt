/*
 * Targets the carrier openAccount path with no fields, and the reply body is a plain ResultData.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

class ReqOpenAccount : BaseOrderRequest<BaseRsp<ResultData>>("oms-app/carrier/common/openAccount") {
}
