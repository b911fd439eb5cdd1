package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述: 查询用户待领取积分
 * 类名: ReqGetPendingIntegral
 */
class ReqGetPendingIntegral : BaseNewRequest<BaseRsp<RspGetPendingIntegral>>("ims-app/integral/getPendingIntegral")
