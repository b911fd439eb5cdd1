/*
 * Holds one subsidiary's row in a statement confirmation: amounts as nullable strings, plus a
 * mutable error flag and message outside the constructor.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

data class RspConfirmStatementV1(
    var tradeId: String = "",//交易单Id
    var busiSubsidiaryId: String = "",//子公司Id
    var busiSubsidiaryName: String = "",//子公司名称
    var tradeMoney: String? = null,//交易金额
    var amountOfThisApplication: String? = null,//本次申请金额
    var subsidiaryTradeMoney: String? = null,//子公司交易金额
    var notApplyMoney: String? = null,//未申请金额
    var moneyLimit: String? = null,//金额限制
    var existOutTransAssignDriverBankCard: Boolean = false,
) {
    /**
     * Body properties stay out of the generated equals, hashCode, copy and toString.
     */
    var showErrorMsg: Boolean = false

    /**
     * The default text states that the company's settlement total is exceeded.
     */
    var showErrorMsgStr: String = "已超过该公司本次对账结算总额，请重新输入"

}
