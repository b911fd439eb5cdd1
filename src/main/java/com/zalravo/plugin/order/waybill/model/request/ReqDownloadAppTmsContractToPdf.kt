/*
 * Requests a contract PDF for one source and consignor user, both required.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqDownloadAppTmsContractToPdf(var sourceId: String, var consignorUserId: String) : BaseOrderRequest<BaseRsp<ReqDownloadAppTmsContractToPdfResult>>("/oms-app/source/contract/downloadAppTmsContractToPdf") {
    /**
     * Overrides the base defaults so the call sends an unencrypted JSON body by POST.
     */
    init {
        setMediaType("application/json;charset=utf-8")
        setEncryption(false)
        setMethod("POST")
    }
}
