/*
 * Request for the mms-core-app/driver/handleCarrierRelease path; agree has no default, so every
 * caller must pass it explicitly.
 */
package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqHandleCarrierRelease(
    var memberName: String? = "",//承运商名称
    var relationId: String? = "",//绑定关系ID
    var agree: Boolean,// 承运商解除绑定 是否通过(true:通过；false：拒绝)
    var informId: String = "",// 消息通知id
) :
    BaseNewRequest<BaseRsp<ResultData>>("mms-core-app/driver/handleCarrierRelease")
