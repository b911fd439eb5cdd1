/*
 * Response carrying a bank card binding state and an operation flag, both required.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckBindBankCard(
    var bindBankCardState: String,
    var operationFlag: String
) : ResultData()
