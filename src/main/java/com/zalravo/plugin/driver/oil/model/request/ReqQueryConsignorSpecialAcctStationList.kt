/*
 * Describes a paged request for consignor special-account stations, answered with a PageListOil of
 * EOilStationItem entries.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest
import com.zalravo.plugin.driver.oil.entity.PageListOil

/**
 * Paging starts at nowPage 0, ten items per page.
 */
class ReqQueryConsignorSpecialAcctStationList(var nowPage: Int = 0, var pageSize: Int = 10, var businessCode: String? = null) : BaseDriverRequest<BaseRsp<PageListOil<EOilStationItem>>>("oilcard-app/oilcard/queryConsignorSpecialAcctStationList")
