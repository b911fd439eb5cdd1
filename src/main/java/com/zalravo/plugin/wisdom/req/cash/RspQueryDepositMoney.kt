/*
 * Response data holding an account balance string, which is "0.00" unless supplied.
 */
package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.ResultData

data class RspQueryDepositMoney(
    /**
     * 余额
     */
    var accountBalance: String = "0.00"
) : ResultData()
