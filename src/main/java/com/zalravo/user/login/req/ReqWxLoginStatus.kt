package com.zalravo.user.login.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.login.entity.WxLoginStatus

/**
 * 微信绑定手机号前查询手机号状态
 */
open class ReqWxLoginStatus(
    var openId: String? = "",
    var mobile: String? = ""
) : BaseNewRequest<BaseRsp<WxLoginStatus>>("mms-app/platform/weiXi/getWxLoginStatus")
