package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 智运发送验证码：type 1 短信 2 语音，moduleType 业务模块
 */
class ReqSendCodeWisdom(
    var type: String? = "1",
    var moduleType: String? = "",
    var mobile: String? = ""
) : BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/sendVerifyCode")
