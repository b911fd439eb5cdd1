/*
 * Reply to the merge query, saying whether another order follows and whether this one is the
 * first, both as string flags.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspMergeByOrderId(
        /**
         * contMoreFlag是否有下一单标识，0-没有，1-有
         */
        var contMoreFlag: String? = null,
        /**
         * 是否是第一单标识，0-不是，1-是
         */
        var firstFlag: String? = null
) : ResultData()
