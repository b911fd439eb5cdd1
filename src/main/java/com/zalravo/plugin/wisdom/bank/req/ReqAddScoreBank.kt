/*
 * Request carrying nodeCode for the integral path, with replies typed as BaseRsp<RspScoreBank>.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 信用分
 */
class ReqAddScoreBank : BaseNewRequest<BaseRsp<RspScoreBank>>("ims-app/integral/budgetObtainIntegral") {
    var nodeCode: String = ""
}
