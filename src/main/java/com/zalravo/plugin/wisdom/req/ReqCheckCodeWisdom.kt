package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.home.RspCheckToken

/**
 * 智运校验验证码，通过后返回设置支付密码用的 token
 */
class ReqCheckCodeWisdom(
    var verifyCodeType: String? = "1",
    var verifyCode: String? = "",
    var mobile: String? = "",
    var moduleType: String? = ""
) : BaseWisdomRequest<BaseRsp<RspCheckToken>>("pps-app/account/checkVerifyCode")
