package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @param busiSubsidiaryName 公司
 */
data class RspQueryAlreadyStatementListNew(
    val statementId: String? = null,
    val packSuccessTime: String? = null,
    val startPlace: String? = null,
    val endPlace: String? = null,
    val goodsName: String? = null,
    val tonnage: String? = null,
    val plateNumber: String? = null,
    val settleTime: String? = null,
    val statementMoney: String? = null,
    /**
     * 承运方
     */
    val carrierCustomerName: String? = null,
    /**
     * 公司主体
     */
    val busiSubsidiaryId: String? = null,
    val orderId: String? = null,
    /**
     * 收款信息
     */
    val gatherInfo: String? = null,
    val busiSubsidiaryName: String? = null,
    val operateRemark: String? = null,
    val batchNumber: String? = null,
    val state: String? = null,
    var noticeMsg: String? = null
) : ResultData()
