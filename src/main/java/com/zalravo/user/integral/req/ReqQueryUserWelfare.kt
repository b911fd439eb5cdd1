package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *@description: 商城查询用户是否享受福利
 */
class ReqQueryUserWelfare : BaseNewRequest<BaseRsp<RspQueryUserWelfare>>("ims-app/shop/queryUserWelfare")
