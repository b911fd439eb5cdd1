/*
 * Filter and paging request for the freeze list; every filter defaults to null, and paging starts
 * at nowPage 0 with pageSize 10.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * The money bounds are strings, so no numeric check or ordering of the range happens here.
 */
class ReqWisdomBondAccount(
    // (冻结月份)查询冻结那一月
    var freezeMonth: String? = null,
    // （冻结时间）
    var freezeDateS: String? = null,
    var freezeDateE: String? = null,
    var orderId: String? = null,// 运单号
    var abstract: String? = null,// 冻结流水类型
    var startMoney: String? = null,// 金额范围
    var endMoney: String? = null,
    var nowPage: Int = 0,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspWisdomBondAccount>>>("pps-app/account/freezeList")
