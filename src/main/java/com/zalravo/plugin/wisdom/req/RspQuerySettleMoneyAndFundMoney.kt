/*
 * Response carrying notSettleMoney and availableFundMoney as nullable strings, both null unless
 * set.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

class RspQuerySettleMoneyAndFundMoney ( var notSettleMoney: String? = null, var availableFundMoney: String? = null) : ResultData()
