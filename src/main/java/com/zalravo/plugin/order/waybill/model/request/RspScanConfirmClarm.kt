/*
 * Response model that adds order, route, cargo, vehicle and freight fields to the shared
 * ResultData result fields.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a nullable String that defaults to null, so weights and money come as text, and
 * callers must parse them and handle missing values.
 */
data class RspScanConfirmClarm(
        var hugeOrderId: String? = null,//原始大单号
        var consignorCompany: String? = null,//货主名称
        var despatchCity: String? = null,//发货地市
        var despatchDis: String? = null,//发货区县
        var deliverCity: String? = null,//收货地市
        var deliverDis: String? = null,//收货区县
        var cargoName: String? = null,//货物名称
        var goodsDescription: String? = null,//货物描述
        var remainWeight: String? = null,//未承运吨数
        var vehicleLength: String? = null,//车长
        var vehicleType: String? = null,//车型
        var carrierMoney: String? = null,//承运最大单价
        var expectFreightType: String? = null,//期望运费类型
        var weight: String? = null,//派单吨数
        var entryUnitMoney: String? = null//入驻单位运费（取最高入驻单位类型的运费）
) : ResultData()
