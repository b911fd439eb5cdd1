/*
 * Declares a request carrying one user ID, typed to expect a BaseRsp wrapping ESignAuthentication.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqESignAuthentication(
        var userId: String? = null) : BaseNewRequest<BaseRsp<ESignAuthentication>>("/mms-app/member/eSignAuthentication")
