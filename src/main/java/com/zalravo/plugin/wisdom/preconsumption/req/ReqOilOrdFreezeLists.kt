/*
 * One page of frozen entries plus their total frozen money.
 */
package com.zalravo.plugin.wisdom.preconsumption.req

import com.zalravo.comm.http.entity.PageList

class ReqOilOrdFreezeLists<T>(
        /**
         * 冻结总金额
         */
        val totalMoney: String
) : PageList<T>()
