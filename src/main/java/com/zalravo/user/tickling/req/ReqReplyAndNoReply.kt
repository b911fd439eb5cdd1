/*
 * Carries an order's read state, template id and feedback text or image to the replyAndNoReply
 * endpoint.
 */
package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Any field not set stays an empty string, never null.
 */
data class ReqReplyAndNoReply(
    var readState: String = "",
    var orderId: String = "",
    var informTemplateId: String = "",
    var feedbackContent: String = "",
    var feedbackContentImg: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/exceptionFeedbackReason/replyAndNoReply")
