package com.zalravo.home.main.model.rsp

/**
 * 推荐货源信息
 */
data class RspRecommendSourceItem(
    var distance: String = "",//计算装货点和卸货点的直线距离
    var orderId: String = "",//订单ID
    var sourceType: String = "",//处于撤单期标识
    var price: String = "",//运单的收款价格
    var consignorState: String = "",//货主备注状态,"":无，Y：有，F：有备注并收藏
    var delistOrderCountDown: String = "",//若为穿越规则先提前抢单，传输撤单剩余多少秒,="" 不代表无穿越规则
    var consignorUserId: String = "",//货主用户ID
    var franchiserUserId: String = "",//服务商ID
    var orderModel: String = "",//接单模式 1抢单，2竞价，3报价抢单
    var freightType: String = "",//运单类型[多选]
    var cargoCategory: String = "",//货物分类(01:散货，02:集装箱，03:零担)
    var allCargoName: String = "",//货物圩总
    var title: String = "",//货源状态
    var receiptFlag: String = "",//是否需要回单
    var createdTime: String = "",//创建时间
    var expectTime: String = "",//期望装货时间
    var heavyTruckOrderFlag: String = "",//重载订单标识（车型车长）
    var oilCardType: String = "",//油卡类型
    var despatchStartTime: String = "",//装货开始时间
    var despatchEndTime: String = "",//装货结束时间
    var weight: String = "",//货源重量显示
    var remainWeight: String = "",//计费重量
    var goodsDescription: String = "",//货物描述
    var advanceFlag: String = "",//是否需要预支
    var matchState: String = "",//是否匹配认证状态
    var passValidity: Boolean = false,//是否合格
    var specifyFlag: String = "",//指派类型1:按运输订单指派 2:按定时趟次指派
    var validityTime: String = "",//有效时间
    var nowTime: String = "",//当前时间
    var despatchStart: String = "",//装货省市区|
    var despatchPro: String = "",//装货|省份编码
    var despatchCity: String = "",//装货|市区编码
    var despatchDis: String = "",//装货|区县编码
    var deliverPro: String = "",//卸货 | 省份编码
    var deliverCity: String = "",//卸货 | 市区编码
    var deliverDis: String = "",//卸货 | 区县编码
    var priorSelectFlag: String = "0"//数据来源 0：全部订单 1：优选订单最优其他
)
