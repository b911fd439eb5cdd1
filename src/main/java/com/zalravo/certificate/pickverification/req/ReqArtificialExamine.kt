package com.zalravo.certificate.pickverification.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 人工审核
 */
data class ReqArtificialExamine(
    var userId: String? = "",
    var idCardNumber: String? = "",
    var idCardName: String? = "",
    var bestImageUrl: String? = "",
) :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/upgrade/artificialExamine")
