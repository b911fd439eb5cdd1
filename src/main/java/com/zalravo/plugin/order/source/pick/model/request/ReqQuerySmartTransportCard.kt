/*
 * Queries the smart transport card for one required orderId; the reply wraps EDiscountCardInfo.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQuerySmartTransportCard(
    var orderId: String
) : BaseNewRequest<BaseRsp<EDiscountCardInfo>>("oms-app/carrier/common/querySmartTransportCard")
