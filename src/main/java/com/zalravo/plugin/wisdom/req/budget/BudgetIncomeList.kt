/*
 * A page of budget entries with a scroll id and an income/outcome summary.
 */
package com.zalravo.plugin.wisdom.req.budget

import com.zalravo.comm.http.entity.ResultData

/**
 * By default this is page 1 of 0 pages, with 10 per page.
 */
data class BudgetIncomeList<E>(var rootArray: List<E>? = null,
                               var scrollId: String? = null,
                               var summary: RspSummaryBean? = null,
                               var nowPage: Int = 1,
                               var totalPage: Int = 0,
                               var pageSize: Int = 10) : ResultData()
