package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * Response model for a fuel order; every field is a nullable string, so amounts and states stay
 * text and callers must parse and null-check them.
 */
class EOilOrderInfo(
    var id: String? = null,//订单号

    var createTime: String? = null,//创建时间

    var tradeState: String? = null,//支付状态   0：待支付  1：支付成功，未发货  2：已发货 3：支付成功，询价 4:支付失败 5：退款中 6：训价成功（机油）

    var gasStation: String? = null,//加油站（加油站名称）

    var gasStationHeadpic: String? = null,

    var oilPrice: String? = null,//油品（汽油，柴油）+油品类型（92号，98号，0号）

    var tradeNo: String? = null,//加油数量

    var money: String? = null,
    var discountMoney: String? = null,//站点优惠 =综合优惠
    var activeDiscountMoney: String? = null, //活动优惠


    // 以下为看发票时的逻辑，其他场景不需要看
    var couponMoney: String? = null,//优惠券优惠
    var totalDiscountMoney: String? = null, //总优惠

    var totalMoney: String? = null,//支付金额

    var outTradeNo: String? = null,//外部交易号

    var scanVerifyFlag: String? = null,

    var tradeImei: String? = null,
     var prepayDiscountAmount: String? = null, //立减
    var actualUnitPrice: String? = null, //综合后油品实际单价
) : ResultData()
