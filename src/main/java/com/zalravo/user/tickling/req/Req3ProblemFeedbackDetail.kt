package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 问题反馈详情
 */
data class Req3ProblemFeedbackDetail(var feedbackId : String = "") : BaseNewRequest<BaseRsp<RspProblemFeedbackDetail>>("wo-app/problemFeedback/problemFeedbackDetail") {



}
