/*
 * Holds date, score, grade and two flags as strings, each empty by default, extending ResultData.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryUserCreditScore(
    var date: String = "",
    var score: String = "",
    var scoreGrade: String = "",
    var flag: String = "",
    var freeFlag: String = ""
) : ResultData()
