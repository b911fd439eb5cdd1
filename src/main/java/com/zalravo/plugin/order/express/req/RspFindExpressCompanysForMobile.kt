/*
 * Response carrying a list of express companies, defaulting to an empty list.
 */
package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.ResultData

data class RspFindExpressCompanysForMobile(
    var companyList: List<ExpressCompanysList> = emptyList()
) : ResultData()
