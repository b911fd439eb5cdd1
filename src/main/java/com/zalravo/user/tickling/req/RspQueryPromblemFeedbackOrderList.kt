package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.ResultData

/**
 * One order row in the problem feedback order list, extending ResultData. Every field, including
 * money and startTime, is kept as text defaulting to "", so callers must parse values themselves
 * and treat "" as absent.
 */
data class RspQueryPromblemFeedbackOrderList(
    var orderId:String="", //	订单号
    var cargoCategory:String="",//	货物种类
    var orderModel:String="",//	下单模式
    var freightType:String="",//	运费类型
    var invoiceFlag:String="",//	是否有发票
    var consignorCompany:String="",//	发货人公司
    var despatchCity:String="",//	发货人城市
    var despatchPlace:String="",//	发货人地址
    var deliverCity:String="",//	收货人城市
    var deliverPlace:String="",//	收货人地址
    var goodsDescription:String="",//	货物描述
    var money:String="",//	运费
    var despatchDis:String="",//	发货人区县
    var deliverDis:String="",// 	收货人区县
    var despatchPro:String="",//	发货人省份
    var deliverPro:String="",//	收货人省份
    var startTime:String=""//	开始装货时间
):ResultData()
