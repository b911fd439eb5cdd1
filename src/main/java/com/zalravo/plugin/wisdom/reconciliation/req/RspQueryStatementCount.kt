/*
 * Response on ResultData carrying total and pending counts as strings, empty by default.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryStatementCount(
    /**
     * 总数
     */
    var allCount: String = "",
    /**
     * 待操作
     */
    var restCount: String = ""

) : ResultData()
