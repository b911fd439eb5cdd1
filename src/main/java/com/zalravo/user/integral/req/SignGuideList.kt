/*
 * Holds sign-in cycle progress, a ranking and a guide list of element type E; only the list
 * defaults to null rather than empty.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.ResultData

data class SignGuideList<E>(
        var cycleDays: String? = "",

        var actualSignDay: String? = "",

        var activityId: String? = "",

        var luckyDrawTimes: String? = "",

        var signRanking: String? = "",

        var signGuideList: List<E>? = null,

        var code: String? = ""
) : ResultData()
