/*
 * Wraps one string state in ResultData, defaulting to empty.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckCashOptEnableStatement(
    /**
     * 可否操作
     */
    var checkState: String = ""
) : ResultData()
