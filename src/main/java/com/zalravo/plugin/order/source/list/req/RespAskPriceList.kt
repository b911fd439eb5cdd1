package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field has a default, so any field missing from a response keeps its default. The Int
 * defaults of -1 lie outside every listed state code, and appointFlag stays null when absent,
 * unlike the empty-string text fields.
 */
data class RespAskPriceList(
    var inquiryOrderNumber: String = "",//货源单号
    var title: String = "",//标题
    var expectTime: String = "",//期望提货时间
    var createdTime: String = "",//创建时间
    var nowTime: String = "",//当前时间
    var allCargoName: String = "",//货物名称
    var despatchPro: String = "",//发货省
    var despatchCity: String = "",//发货市
    var despatchDis: String = "",//发货区
    var despatchPlace: String = "",//发货详细地址
    var deliverPro: String = "",//收货省
    var deliverCity: String = "",//收货市
    var deliverDis: String = "",//收货区
    var deliverPlace: String = "",//收货详细地址
    var cargoCategory: String = "",//货物类型
    var isQuote: String = "",//是否报价
    var orderState: Int = -1,//货源状态 0定时货源未到发布时间 1未报价 2已报价 5报价截止，待指派
    var specifyFlag: Int = -1,//是否可报价 0
    var distance: String = "",//当前位置/招标现场(km)
    var appointFlag: String? = null  //是否定向单  0是
) : ResultData()
