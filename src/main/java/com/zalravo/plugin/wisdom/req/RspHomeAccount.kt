package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询首页账户
 */
class RspHomeAccount: ResultData() {

    //账户余额
    var accountBalance: String? = null
    //冻结金额
    var accountFreeze: String? = null
    //账户信用额度
    var accountCredit: String? = null
    //待结算金额
    var waitingSettledAmount: String? = null
    //金融弹框提示语
    var wisdomPayTips: String? = null
    //金融是否展示银行卡 1 有 0 没有
    var hadBankCard: String? = null
    //银行卡号
    var bankNum: String? = null
    //当日收入  上游：当日应收，下游：当日应付
    var lastIncome: String? = null
    //当日支出   上游：当日应付，下游：当日应收
    var lastOutcome: String? = null
    //金融托管账户,可授信总额
    var haveCreditMoney: String? = null
    //账户切换角色多账户提示框
    var multiAccountFlag : Boolean = false

    /**
     * Null until the response sets it, so treat null as absent rather than as empty.
     */
    var processType: String? = null

    /**
     * Each date defaults to null on its own, so one may arrive without the other.
     */
    var incomeAccountDate: String? = null
    var outcomeAccountDate: String? = null
}
