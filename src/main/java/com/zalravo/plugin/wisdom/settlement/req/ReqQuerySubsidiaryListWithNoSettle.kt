package com.zalravo.plugin.wisdom.settlement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询有对账单的主体
 */
class ReqQuerySubsidiaryListWithNoSettle : BaseNewRequest<BaseRsp<PageList<RspQuerySubsidiaryListWithNoSettle>>>("ams-app/checkSettle/querySubsidiaryListWithNoSettle")
