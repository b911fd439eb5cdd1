package com.zalravo.plugin.wisdom.settlement.req

/**
 * One statement in a settlement batch. money and sourceType are strings, not parsed numbers.
 */
class RspQuerySettleRecordDetailList(
    // 运营平台的ID
    val id :String? = null,
    // 结算单编号
    val settleNo :String? = null,
    // 总金额 ：已结算的总额
    val money :String? = null,
    // 子业务主体ID
    val busiSubsidiaryId :String? = null,
    // 子业务主体名称
    val busiSubsidiaryName :String? = null,
    // 创建日期
    val createTime :String? = null,
    // 运营给的编号
    val checkNo :String? = null,
    // 业务对账来源：1 货主 2 承运商
    val sourceType :String? = null
)
