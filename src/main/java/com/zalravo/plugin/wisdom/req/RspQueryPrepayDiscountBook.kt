package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

/**
 *	获取充值信息以及充值余油卡号查询
 */
class RspQueryPrepayDiscountBook(
    var oilcardName: String? = null,
    var oilcardMoney: String? = null, //油卡面额
    var bookNo: String? = null, //订单编号
    var applyAmount: String? = null, //可使用金额
    var orderId: String? = null //油卡id
) : ResultData() {

}
