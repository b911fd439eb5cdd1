/*
 * Holds a member's risk state, submission state and review reason as a ResultData response, each
 * defaulting to an empty string.
 */
package com.zalravo.user.volunteer.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryMemberRiskState(
    /**
     * 风控认证状态
     */
    var riskState:String = "",

    /**
     * 风险信息提交状态
     */
    var riskSubmit:String = "",

    /**
     * 审核结果原因
     */
    var faceReason:String = ""
): ResultData()
