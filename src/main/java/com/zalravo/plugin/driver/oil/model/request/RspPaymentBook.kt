/*
 * Payment book response wrapping a nullable list of PaymentBookItem entries.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspPaymentBook(
        val list: List<PaymentBookItem>? = null
) : ResultData()
