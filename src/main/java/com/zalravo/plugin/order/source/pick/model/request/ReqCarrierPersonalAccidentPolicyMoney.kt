/*
 * Queries the carrier personal accident policy amount, read as CarrierPersonalAccidentPolicyMoney
 * inside BaseRsp.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Declares no properties of its own.
 */
class ReqCarrierPersonalAccidentPolicyMoney :
    BaseNewRequest<BaseRsp<CarrierPersonalAccidentPolicyMoney>>(
        "oms-app/carrier/common/queryCarrierPersonalAccidentPolicyMoney") {
}
