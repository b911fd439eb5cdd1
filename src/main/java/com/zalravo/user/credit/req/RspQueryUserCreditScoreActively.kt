/*
 * Holds one creditPoint string, empty by default, extending ResultData.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryUserCreditScoreActively(
    var creditPoint : String = ""
) : ResultData()
