/*
 * Bond config reply holding the lower and upper bounds as strings.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryBondConfigScore(
        var minValue: String = "",
        var maxValue: String = ""
) : ResultData()
