package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

//（清结算）我的清结算-结算单列表 查询用户的所有已挂件不冻结的欠款结算单ID
data class RspQueryAllNegativeStatementId (
    var statementIdList:MutableList<String> = mutableListOf<String>(),
    //总欠款
    var negativeMoney:String="0.00"
) : ResultData()
