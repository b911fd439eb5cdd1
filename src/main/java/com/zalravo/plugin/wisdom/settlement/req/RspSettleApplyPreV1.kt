/*
 * Carries a settlement pre-apply response extending ResultData: selected total, limit flag,
 * check-failure text that defaults to empty, the account list and the debt list.
 */
package com.zalravo.plugin.wisdom.settlement.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.req.RspCheckCustomerTotalDebt

class RspSettleApplyPreV1(
    // 申请总金额
    var sumSelectMoney: String? = null,
    // 是否特殊处理
    var limitFlag: String? = null,

    // 申请校验失败提示文案
    var checkState: String = "",
    // 结算账户列表
    var receiptFundList: List<RspSettleApplyPre>? = null,

    // 用户欠款列表
    val debtList: List<RspCheckCustomerTotalDebt>? = null,
) : ResultData()
