package com.zalravo.overdue.cyr.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *     获取过期证件信息列表
 */
class ReqQueryUserExpireLicense : BaseNewRequest<BaseRsp<RspQueryUserExpireLicenseA>>("mms-app/member/queryUserExpireLicense")
