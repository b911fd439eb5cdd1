/*
 * Data class holding nullable bankno, bankName and logoPic, with value equality.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryBankListByName(var bankno: String? = null, var bankName: String? = null, var logoPic: String? = null) : ResultData()
