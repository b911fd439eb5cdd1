/*
 * Holds a sign-in result; only activityId is non-null, and the other fields are nullable strings.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.ResultData

data class UserSign(

    var signIntegral: String? = "",

    var surprise: String? = "",

    var consequentSignDays: String? = "",

    var activityId: String = ""
) : ResultData()
