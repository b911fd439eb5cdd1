/*
 * Response pairing a lookup result string with a company name, built on ResultData.
 */
package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.ResultData

data class RspFindExpressCompanyByExpressNum(
    var findResult: String = "",
    var companyName: String = ""
) : ResultData()
