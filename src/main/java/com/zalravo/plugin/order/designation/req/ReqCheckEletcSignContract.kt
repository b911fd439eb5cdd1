/*
 * Parameterless contract-check request typed with BaseRsp<RspDataCheckEletcSignContract>, whose
 * state codes the ReqCheckEletcSignContractKt extensions turn into display text.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckEletcSignContract :
    BaseNewRequest<BaseRsp<RspDataCheckEletcSignContract>>("oms-app//bigCarrier/contract/queryCheckBigCarrierSignContract") {
}
