package com.zalravo.plugin.wisdom.reconciliation.req

/**
 * One paid trade record. All values arrive as strings; payType uses codes where 0 means barcode
 * and 2 means cash.
 */
data class RspQueryAlreadyPayRecordListV1(
    //结算说明
    var settleInfo: String? = null,
    //金额
    var tradeMoney: String? = null,
    //结算单类型
    var statementType: String? = null,
    //订单类型
    var busiSubsidiaryName: String? = null,
    //支付时间
    var payTime: String? = null,
    //状态
    var stateStr: String? = null,
    //支付方式
    var originPayTypeStr: String? = null,
    //申请结算类型 0-条码 2-现金
    var payType: String? = null

)
