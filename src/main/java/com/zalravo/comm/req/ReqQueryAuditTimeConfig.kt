package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询承运人审核催办时间配置
 */
class ReqQueryAuditTimeConfig :
    BaseNewRequest<BaseRsp<RspQueryAuditTimeConfig>>("mms-app/platform/authentication/carrierExamineUrgeTime")
