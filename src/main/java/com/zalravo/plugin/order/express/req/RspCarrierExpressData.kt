/*
 * Holds one carrier-side express order record as a mutable data class. Every property is a String
 * that defaults to an empty string, so an instance can be built with no arguments and filled in
 * field by field. Status, type and flag values such as state, sendType and applyState are held as
 * string codes rather than numbers or enums, so the code 1 is stored as "1".
 */
package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Extending ResultData lets this type be used wherever a ResultData is expected. Because it is a
 * data class, equals, hashCode, toString and copy are generated from every constructor property
 * below, so two records with identical strings compare equal.
 */
data class RspCarrierExpressData(
    //订单id
    var orderId: String = "",
    //货源类型
    var preightType: String = "",
    //是否垫资货源
    var isAdvance: String = "",
    //签单状态
    var signState: String = "",
    //车牌号
    var plateNumber: String = "",
    var carrierUserType: String = "",
    var orderModel: String = "",
    //发货金额，包含辅材
    var money: String = "",
    var deliverDis: String = "",
    var deliverCity: String = "",
    var deliverPro: String = "",
    //订单状态
    var state: String = "",
    //发货类型0一次包板      1二次派车
    var sendType: String = "",
    var despatchDis: String = "",
    var despatchCity: String = "",
    var despatchPro: String = "",
    var isTax: String = "",
    var carrierMobile: String = "",
    var carrierCustomerName: String = "",
    var vehicleLoad: String = "",
    var allCargoName: String = "",
    var weight: String = "",
    //0为封闭1为高低板2为平板
    var vehicleType: String = "",
    var vehicleLength: String = "",
    var bigCarrierUserType: String = "",
    var bigCarrierCompanyName: String = "",
    var bigCarrierMobile: String = "",
    var consignorCompany: String = "",
    var driverMobile: String = "",
    //支付状态 0：无需支付，1：待支付，2：已支付
    var tipState: String = "",
    //物流状态
    var expressStateStr: String = "",
    //是否快捷发货  0否   1是
    var offlineSendExpress: String = "",
    //保证金状态是否已支付
    var depositState: String = "",
    //支付账户
    var consignorDeposit: String = "",
    //收款账户
    var carrierDeposit: String = "",
    //存在理赔的话这里存理赔理由
    var claimReason: String = "",
    //存在回单的话这里存回单金额
    var receiptMoney: String = "",
    //平台结论   0 代表待审核 1代表通过 2代表不通过 3代表短信验证码通过 4代表短信验证码 不通过
    var applyState: String = "",
    //判断是否零担订单
    var LTLOrderFlag: String = "",
    //发货方式【0：一次包板 1：二次派车 2：零担发货】
    var canSendType: String = "",
) : ResultData()
