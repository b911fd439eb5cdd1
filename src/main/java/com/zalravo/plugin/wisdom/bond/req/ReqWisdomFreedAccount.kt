/*
 * Filter and paging request for the freeze order list. It adds booking number, fund mode and plate
 * number to the date, order and money filters of the freeze list.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging defaults match the freeze list request: nowPage 0 and pageSize 10, with every filter
 * null.
 */
class ReqWisdomFreedAccount(
    var bookNo: String? = null,//预订单号
    var fundMode: String? = null,// 资金模式：0=全部，1=货时，2=服时
    var freezeMonth: String? = null,
    var freezeDateS: String? = null,
    var freezeDateE: String? = null,
    var orderId: String? = null,
    var plateNumber: String? = null,
    var startMoney: String? = null,
    var endMoney: String? = null,
    var nowPage: Int = 0,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspWisdomFreedAccount>>>("pps-app/account/freezeOrdList")
