package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * desc   :修改个人资料认证手机号
 */
data class ReqUpdateThreeElementsSelfMobile(
    //默认 ""
    //新的手机号
    var threeElementsSelfMobile: String = "",
    //验证码
    var threeElementsVerifyCode: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/updateThreeElementsSelfMobile")
