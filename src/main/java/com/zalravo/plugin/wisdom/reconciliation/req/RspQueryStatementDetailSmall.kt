/*
 * Response on ResultData with a total money string and an initially empty item list.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryStatementDetailSmall(

    var totalMoney: String = "",

    var infoList: MutableList<RspQueryStatementDetailSmallV1> = mutableListOf()
) : ResultData()
