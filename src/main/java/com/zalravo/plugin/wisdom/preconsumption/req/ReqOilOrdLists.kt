/*
 * One page of ledger entries together with total income and total outcome amounts, both held as
 * strings.
 */
package com.zalravo.plugin.wisdom.preconsumption.req

import com.zalravo.comm.http.entity.PageList

class ReqOilOrdLists<T>(
        /**
         * 总收入金额
         */
        val totalIncomeMoney: String,
        /**
         * 总支出金额
         */
        val totalOutcomeMoney: String
) : PageList<T>()
