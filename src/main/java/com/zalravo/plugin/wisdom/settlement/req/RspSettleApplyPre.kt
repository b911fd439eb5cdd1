package com.zalravo.plugin.wisdom.settlement.req

/**
 * Server response for one settlement account; every server field is nullable, and only applyMoney
 * is mutable so the screen can hold a user-entered amount.
 */
class RspSettleApplyPre(
    // 可用金额
    val availableMoney: String? = null,
    // 可用金额显示文案
    val availableMoneyStr: String? = null,//[可用金额￥0]
    // 资金账号
    val fundImei: String? = null,
    // 账户id
    val id: String? = null,
    // 入账时间显示文案
    val receiveTimeStr: String? = null,
    // 合计显示文案
    val totalMoneyStr: String? = null,//[合计: ￥0]

    // 自定义申请金额
    var applyMoney: String? = null,
)
