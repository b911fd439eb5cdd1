/*
 * Describes a paged request, page 1 with 10 rows by default, whose response is a page list of
 * RspTariffHome items.
 */
package com.zalravo.tariff.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqTariffHome (var nowPage: Int = 1, var pageSize: Int = 10) : BaseNewRequest<BaseRsp<PageList<RspTariffHome>>>("oms-app/orderChange/queryToHandlePriceChange")
