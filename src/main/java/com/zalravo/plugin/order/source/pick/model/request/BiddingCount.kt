package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * @Describe: 投标数量
 */
class BiddingCount : ResultData() {
    /**
     * "成功的运单竞价数"
     */
    var bidCount: String? = ""
    /**
     * "是否可重新竞价"
     */
    var canRebidFlag: String? = ""
}
