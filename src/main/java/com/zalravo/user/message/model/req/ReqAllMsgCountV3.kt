package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 请求消息数
 */
class ReqAllMsgCountV3 : BaseNewRequest<BaseRsp<RspAllMsgCountNew>>("mms-app/tips/getAllMsgCountNew") {

}
