/*
 * Holds two integer fields, both zero by default, extending ResultData.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.ResultData

data class UserCreditScore(
    var dbcUpOrDown: Int = 0,
    var soc12m2UpOrDown: Int = 0
) : ResultData()
