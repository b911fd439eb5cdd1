package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询风险标记白名单
 */
class RspQueryMemberRiskWhite(val riskWhiteState: String? = null): ResultData()
