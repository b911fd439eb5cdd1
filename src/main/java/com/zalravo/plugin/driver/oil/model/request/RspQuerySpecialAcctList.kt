package com.zalravo.plugin.driver.oil.model.request

/** 油品帐户余额信息*/
data class RspQuerySpecialAcctList(
    /**油品帐户总金额*/
    var totalDepositMoney: String? = null,
    /**油品帐户余额列表*/
    var bookDtoList: MutableList<RspQuerySpecialAcctListV1>? = null
)
