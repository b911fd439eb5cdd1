package com.zalravo.plugin.wisdom.account.req

/**
 * @title  接口描述：根据子公司和账户类型查询账户信息
 */
data class RspGetPassportAccountV1(
    // 账户编号
    var bookNo: String? = "",
    // 账户名称
    var bookName: String? = "",
    // 账户类型
    var accountType: String? = "",
    // 可用余额
    var depositMoney: String? = "",
    //可用余额
    var depositMoneyStr: String? = "",
    //冻结余额
    var freezeMoney: String? = "",
    //冻结余额
    var freezeMoneyStr: String? = "",
    //子公司Id
    var subsidiaryId: String? = "",
)
