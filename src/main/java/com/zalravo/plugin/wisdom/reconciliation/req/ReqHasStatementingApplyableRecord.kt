package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询待选择和申请中线下支付数据
 */
class ReqHasStatementingApplyableRecord :
    BaseNewRequest<BaseRsp<RspHasStatementingApplyableRecord>>("ams-app/statement/hasStatementingApplyableRecord") {


}
