package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询风险标记白名单
 */
class ReqQueryMemberRiskWhite : BaseNewRequest<BaseRsp<RspQueryMemberRiskWhite>>("mms-app/member/queryMemberRiskWhite")
