/*
 * Declares a request typed to reply with BaseRsp of RspShowLessThanCarloadFreight, carrying a
 * mutable userId that starts as an empty string.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询是否展示整车零担运费跳转页面
 */
class ReqShowLessThanCarloadFreight : BaseNewRequest<BaseRsp<RspShowLessThanCarloadFreight>>("mms-app/memberConfig/showLessThanCarloadFreight") {
    var userId = ""
}
