/*
 * Holds one row of that paged list: an order id with the consignor and carrier money before and
 * after a change, plus change details, all as nullable strings except isLessThanOrder, which
 * defaults to empty.
 */
package com.zalravo.tariff.req

import com.zalravo.comm.http.entity.ResultData

data class RspTariffHome(
        var orderId: String?=null,
        var changeApplyTime: String?=null,
        var changeApplyUserId: String?=null,
        var beforeConsignorMoney: String?=null,
        var afterConsignorMoney: String?=null,
        var beforeCarrierMoney: String?=null,
        var afterCarrierMoney: String?=null,
        var freightType: String?=null,
        var changeState: String?=null,
        var isLessThanOrder : String = "")
 : ResultData()
