/*
 * Request for the member service's doCycleCommitmentLetterSign path; its reply type is BaseRsp of
 * RspDoCycleCommitmentLetterSign.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqDoCycleCommitmentLetterSign(
        var userId: String? = null
) : BaseOrderRequest<BaseRsp<RspDoCycleCommitmentLetterSign>>("mms-app/member/doCycleCommitmentLetterSign")
