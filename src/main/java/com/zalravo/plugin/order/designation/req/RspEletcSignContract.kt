/*
 * A ResultData response carrying the electronic contract signing address.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * redirectUrl defaults to null.
 */
data class RspEletcSignContract(
        /**地址**/
        var redirectUrl: String? = null
) : ResultData() {
}
