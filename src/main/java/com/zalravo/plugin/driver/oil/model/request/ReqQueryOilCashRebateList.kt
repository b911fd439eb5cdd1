/*
 * Declares a paged driver request for oil cash rebate records, filterable by creation dates.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdLists

/**
 * Paging starts at page 1 with 10 rows, and all three date filters stay null until set.
 */
class ReqQueryOilCashRebateList(
    var createDate: String? = null,
    var createDateS: String? = null,
    var createDateE: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseDriverRequest<BaseRsp<ReqOilOrdLists<EOilOrdRecord>>>("oilcard-app/oilcard/queryOilCashRebateList")
