/*
 * Response data extending ResultData with one verification URL, null by default.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

class ESignAuthentication(
    var verifyUrl: String? = null
) : ResultData()
