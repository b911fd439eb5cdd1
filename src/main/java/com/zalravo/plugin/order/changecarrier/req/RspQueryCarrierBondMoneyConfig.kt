/*
 * Response holding the carrier bond money as a non-null string that defaults to empty.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryCarrierBondMoneyConfig(
    var carrierBondMoney: String = "",
) : ResultData()
