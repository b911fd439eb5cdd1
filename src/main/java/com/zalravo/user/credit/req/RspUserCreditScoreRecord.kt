/*
 * Describes one credit score record as eight string fields, each empty by default, with no
 * ResultData superclass.
 */
package com.zalravo.user.credit.req

data class RspUserCreditScoreRecord(
    var creditGrade: String = "",
    var creditScore: String = "",
    var customerId: String = "",
    var id: String = "",
    var lastUptTimeSimple: String = "",
    var logId: String = "",
    var contrastResult: String = "",
    var userId: String = ""
)
