/*
 * Wraps one ESmartTransportCard in a ResultData response; the card cannot be null.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

data class EDiscountCardInfo(
    var discountCardInfo: ESmartTransportCard
) :
    ResultData()
