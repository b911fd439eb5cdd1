/*
 * Holds one product entry as nullable strings, counts and values included, each defaulting to
 * empty.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.ResultData

data class RspProductList(
        var id: String? = "",
        var headPic: String? = "",
        var title: String? = "",
        var integralValue: String? = "",
        var availableInventory: String? = ""
) : ResultData()
