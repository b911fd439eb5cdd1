/*
 * Request to the acquirerPaymentRes endpoint carrying tradeImei, answered by a wrapped
 * RspAcquirerPaymentRes.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqAcquirerPaymentRes (
    var tradeImei : String? = null
) : BaseWisdomRequest<BaseRsp<RspAcquirerPaymentRes>>("pps-app/earnestManage/acquirerPaymentRes")
