/*
 * Request that posts an ID card number and a location flag to
 * mms-app/roadCard/updateLbsLocationFlag, answered with a plain ResultData.
 */
package com.zalravo.user.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Both fields default to empty strings.
 */
data class ReqUpdateLbsLocationFlag(
        var idCardNo: String = "",
        var loactionFlag: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/roadCard/updateLbsLocationFlag")
