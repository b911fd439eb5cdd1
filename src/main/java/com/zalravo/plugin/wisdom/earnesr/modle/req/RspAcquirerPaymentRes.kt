/*
 * Response payload for acquirerPaymentRes, holding only a nullable flag string.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req

import com.zalravo.comm.http.entity.ResultData

class RspAcquirerPaymentRes (
    var flag : String? = null
) : ResultData()
