package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @param verifyCodeType 验证码类型
 */
data class ReqDelPrimaryMemberWithCalibration(var mobile: String = "", var verifyCode: String = "", var verifyCodeType: String = "") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/primaryMemberForApp/delPrimaryMemberWithCalibration")
