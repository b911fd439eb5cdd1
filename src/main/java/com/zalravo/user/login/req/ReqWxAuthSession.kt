package com.zalravo.user.login.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.login.entity.WxAuthSession

/**
 * 用微信授权返回的 code 换取会话；已绑定的账号直接返回登录信息
 */
open class ReqWxAuthSession @JvmOverloads constructor(
    var code: String? = "",
    // 手机号，绑定时传
    var mobile: String? = ""
) : BaseNewRequest<BaseRsp<WxAuthSession>>("mms-app/platform/weiXi/getWxOauthSession")
