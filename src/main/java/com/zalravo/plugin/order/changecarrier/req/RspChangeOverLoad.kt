/*
 * Response holding a weight and a cargo category, both Strings defaulting to empty.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspChangeOverLoad(
    var weight: String = "", // 6570.0
    /**
     * 货品名称
     */
    var cargoCategory: String = "", // 国际名品等
) : ResultData() {
}
