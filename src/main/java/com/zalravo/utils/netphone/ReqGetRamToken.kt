package com.zalravo.utils.netphone

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取 RAM Token 请求
 */
class ReqGetRamToken : BaseNewRequest<BaseRsp<RspRamToken>>("wo-app/rtc/getRamToken")
