package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *@description: 签到
 */
class ReqUserSign : BaseNewRequest<BaseRsp<UserSign>>("mms-app/sign/sign")
