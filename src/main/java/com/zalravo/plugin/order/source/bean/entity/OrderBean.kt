package com.zalravo.plugin.order.source.bean.entity

/**
 * 订单明细实体
 */
data class OrderBean(
    var sourceId: String = "",
    var orderId: String = "",
    var orderModel: String = "",
    var hugeOrderId: String = "",
    var consignorUserId: String = "",
    var activityId: String = "",
    var setId: String = "",
    var convertBiddingFlag: Boolean = false,
    var presetFlag: String = "",
    var sourceType: String = "",
    var goodsSource: String = "",
    var presetPlanType: String = "",
    var detailId: String = "",
    var despatchCoordinateX: String = "", // 发货点经度
    var despatchCoordinateY: String = "", // 发货点纬度
    var despatchPro: String = "", // 发货省
    var despatchCity: String = "", // 发货市
    var despatchDis: String = "",
    var despatchPlace: String = "",
    var deliverCoordinateX: String = "", // 收货点经度
    var deliverCoordinateY: String = "", // 收货点纬度
    var deliverPro: String = "", //收货点省
    var deliverCity: String = "", //收货点市
    var deliverDis: String = "", //收货点区
    var deliverPlace: String = "", //收货点详细位置
    var weight: String = "", //货重
    var transportDtos: Array<transportMessage>, //运单集合
    var cargoCategory: String = ""
)
