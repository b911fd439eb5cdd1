package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *@description: 积分任务下的 领取积分(一键领取)
 */
class ReqOneClick: BaseNewRequest<BaseRsp<RspOneClick>>("ims-app/integral/oneClick")
