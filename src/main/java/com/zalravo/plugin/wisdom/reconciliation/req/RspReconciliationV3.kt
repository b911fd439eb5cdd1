package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 对账列表
 */
data class RspReconciliationV3(
    var packId: String="",
    var money: String = "",
    var batchNumber: String = "",
    var sumNotApplyMoney: String = "",
    var statementType: String = "",
    var state: String = "",
    var totalCount: String = "",
    var subsidaryName: String = "",
    var rechargeInfo: String = "",
    var statementTime: String = "",
    var buttonFlag: String = "",
    var statementRemark: String = "",
    var startPlace: String = "",
    var endPlace: String = "",
    var busiSubsidiaryName: String = "",
    var operateChildCode: String = "",
    var operateChildRemark: String = ""
) : ResultData()
