/*
 * Declares a request carrying a driver's licence image URL, typed to expect a BaseRsp wrapping
 * RspDriverLicenseOcrV1.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqDriverLicenseOcr(
        var driverLicUrl: String? = null) : BaseNewRequest<com.zalravo.comm.http.entity.BaseRsp<RspDriverLicenseOcrV1>>("mms-app/member/driverLicenseOcr")
