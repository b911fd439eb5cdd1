package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

/**（清结算）清结算确认页 判定是否存在有可申请处理记录*/
data class RspHasStatementingApplyableRecord(
    //满足条件可记录
    val resFlag :String? = null//0，1

):ResultData()
