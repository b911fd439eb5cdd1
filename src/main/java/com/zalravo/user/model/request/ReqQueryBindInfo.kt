package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询绑定状态
 */
class ReqQueryBindInfo : BaseNewRequest<BaseRsp<RspQueryBindInfo>>("mms-app/user/oauth/queryBindInfo")
