/*
 * Holds one order's details for the evaluation screen as strings: vehicle, cargo, shipper, route,
 * payment fields and each party's evaluation status. As a data class, equality, hashing and copy
 * cover every constructor field.
 */
package com.zalravo.user.evaluate.bean

data class EvaluationBean(
    var plateNumbers: String, //车牌号码
    var allCargoName: String, //货物名称
    var consignorCompany: String, //货主公司
    var delistType: String,

    var moneyType: String,
    var money: String,
    var type: String,
    var orderId: String, //订单编号
    var orderModel: String,
    var deliverCity: String, //目的地
    var despatchCity: String, //始发地
    // 只参与 equals/hashCode/toString/copy，不对外提供访问器
    private var freightType: String,


    var isAdvance: String, //是否垫资行为
    var specifyCarriers: String, //是否指定承运方
    var cargoCategory: String,
    var consignorHaveEvaluate: String,

    /**
     * 承运方评价状态
     */
    var carrierHaveEvaluate: String,

    var goodsSource: String
)
