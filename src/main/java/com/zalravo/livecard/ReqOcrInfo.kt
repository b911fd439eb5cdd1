/*
 * Requests OCR initialisation with user id, name and ID number, expecting OrcInfo. Unlike
 * ReqFaceInfo, it adds no headers.
 */
package com.zalravo.livecard

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqOcrInfo(
    var userId: String? = "",
    var idCardName: String? = "",
    var idCardNo: String? = ""
) :
    BaseNewRequest<BaseRsp<OrcInfo>>("mms-app/platform/authentication/initOcr")
