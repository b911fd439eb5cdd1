package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 校验异常信息
 */
class ReqCheckExceptionMessage : BaseNewRequest<BaseRsp<RspCheckExceptionMessage>>("oms-app/order/exceptionFeedbackReason/checkExceptionMessage") {



}
