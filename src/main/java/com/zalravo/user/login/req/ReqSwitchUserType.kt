package com.zalravo.user.login.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 选择用户类型 7：承运人 12：车老板 11：物流企业
 */
open class ReqSwitchUserType(
    var userType: String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/login/switchUserType")
