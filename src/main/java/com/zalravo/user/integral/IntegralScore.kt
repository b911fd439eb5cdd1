/*
 * Score reply body extending ResultData, holding the total and the soon-to-expire integral as
 * strings.
 */
package com.zalravo.user.integral

import com.zalravo.comm.http.entity.ResultData

class IntegralScore: ResultData() {

    var totalIntegral: String = ""
    var willExpireIntegral: String = ""
}
