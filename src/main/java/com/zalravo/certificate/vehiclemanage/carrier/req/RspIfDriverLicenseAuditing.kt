package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 驾驶证是否审核中 1：是
 */
open class RspIfDriverLicenseAuditing(
    var auditingFlag: String? = ""
) : ResultData()
