/*
 * Holds one logistics company's name and icon image path for display.
 */
package com.zalravo.plugin.order.express.req

import androidx.annotation.Keep

@Keep
data class ExpressCompanysList(
    /**
     * 物流公司
     */
    var expressCompanyName: String = "",
    /**
     * 物流公司图标
     */
    var imagePath: String = ""
)
