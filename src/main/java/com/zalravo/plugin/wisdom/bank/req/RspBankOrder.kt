/*
 * Payload with a nullable resultPassportMsg, used as ReqBankOrder's reply type.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.ResultData

class  RspBankOrder(var resultPassportMsg: String? = null) : ResultData()
