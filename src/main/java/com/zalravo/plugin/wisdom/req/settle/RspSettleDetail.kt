/*
 * Full detail of one settled order returned by ReqSettleDetail, covering route, amounts, load,
 * weight, bond freeze and unfreeze money, and the driver's plate and name. Every value is a
 * string, and only oilSettleMoney is nullable, defaulting to null.
 */
package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.ResultData

class RspSettleDetail (
    var orderId: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var orderModel: String = "",
    var settleMoney: String = "",
    var slipLoad: String = "",
    var unit: String = "",
    var settleTime: String = "",
    var weight: String = "",
    var bondFreezeMoney: String = "",
    var bondUnfreezeMoney: String = "",
    var freightType: String = "",
    var delistMoney: String = "",
    val plateNumber: String = "",
    val oilSettleMoney: String? = null,
    val driverName: String = "",
) : ResultData()
