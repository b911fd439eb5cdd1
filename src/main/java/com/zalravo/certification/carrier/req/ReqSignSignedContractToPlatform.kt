/*
 * Request type for the carrier e-sign endpoint that signs a contract to the platform, answered
 * with BaseRsp<ResultData>.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Both fields have defaults, so the request builds with no arguments; silentSign starts as "1".
 */
data class ReqSignSignedContractToPlatform(
    var silentSign: String = "1",
    var documentId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("/oms-app/carrier/esign/signSignedContractToPlatform")
