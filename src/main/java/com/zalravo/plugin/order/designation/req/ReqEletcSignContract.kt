/*
 * Carries an optional carrier mobile, null by default, to the big-carrier sign-contract path,
 * typed with BaseRsp<RspEletcSignContract>.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqEletcSignContract(var carrierMobile: String? = null) :
    BaseNewRequest<BaseRsp<RspEletcSignContract>>("oms-app//bigCarrier/contract/bigCarrierSignContract") {
}
