/*
 * Response on ResultData describing one pack by its id, money, batch number, time and count, plus
 * its sub-statements.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a read-only nullable val, so callers must check for null, including the list.
 */
data class RspQueryStatementPackDetailNew(
    /**
     * 打包id
     */
    val packId: String? = null,
    /**
     * 打包金额
     */
    val money: String? = null,
    /**
     * 打包号
     */
    val batchNumber: String? = null,
    /**
     * 打包时间
     */
    val statementTime: String? = null,
    /**
     * 数量
     */
    val totalCount: String? = null,
    /**
     * 子账单列表
     */
    val accountStatementList: MutableList<RspQueryStatementPackDetailNewV1>? = null,
) : ResultData()
