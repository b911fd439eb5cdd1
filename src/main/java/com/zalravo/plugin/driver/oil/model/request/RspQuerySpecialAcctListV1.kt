package com.zalravo.plugin.driver.oil.model.request

/**
businessCode string
业务类型– 0010:中交油卡; 0020:壳牌; 0030:石化卡
businessName string
业务名称
depositMoney string
保证金
userId string
编号
userName string
会员中文名称
userType string
开户类型– ACCTEXISTS:已开账户ACCTNON:未开账户
 */
data class RspQuerySpecialAcctListV1(
    var bookNo: String? = null,
    var bookType: String? = null,
    var businessCode: String? = null,
    var businessName: String? = null,
    var depositMoney: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var userType: String? = null,
)
