/*
 * Reply for the pending unfreeze count, which defaults to an empty string rather than null.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryFreezeTodoCount(
    var freezeTodoCount: String = ""// 待解冻订单数量
    ) : ResultData() {
}
