package com.zalravo.plugin.wisdom.settlement.req

/**
 * Amounts and status codes arrive as strings. The already-settled and settle-record list queries
 * return this type too.
 */
class RspQueryNoSettleList(
    // 运营平台的ID用于上传图片图片(流程图名称也是这个字段)
    val id :String? = null,
    // 结算单编号
    val settleNo :String? = null,
    // 总金额 ：已结算的总额
    val notApplyMoney :String? = null,
    // 账户余额
    val alreadyTradeMoney :String? = null,
    // 子业务主体ID
    val busiSubsidiaryId :String? = null,
    // 子业务主体名称
    val busiSubsidiaryName :String? = null,
    // 创建日期
    val createTime :String? = null,
    // 运营给的编号
    val checkNo :String? = null,
    // 结算批量单号
    val settleBatchNumber :String? = null,
    // 结算单金额 ： 本次结算金额
    val money :String? = null,
    // 打款状态 ： 3 打款中 1已打款
    val appPayState :String? = null,
    // 业务对账来源：1 货主 2 承运商
    val sourceType :String? = null
)
