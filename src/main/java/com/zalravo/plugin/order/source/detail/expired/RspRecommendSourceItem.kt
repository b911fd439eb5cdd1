package com.zalravo.plugin.order.source.detail.expired

/**
 * One recommended load from an order-source response. Every field has a default, so a missing key
 * never leaves a null: strings fall back to "" and passValidity to false. Codes such as
 * sourceType, orderModel, consignorState and matchState stay strings, so they are compared as text
 * and an empty sourceType means an ordinary order. Price is text as well; "-1" marks a price to be
 * agreed by phone rather than an amount.
 */
data class RspRecommendSourceItem (
    // 距离
    var distance:String="",
    // 总距离
    var totalDistance:String="",
    // 订单号
    var orderId:String="",
    // 订单类型 （空：普通单 3：热门单,27：一口价）
    var sourceType:String="",
    // 订单运费,零担对应价格  -1 需电议
    var price:String="",
    // 货主状态：
    //  -1未认证
    //  0 审核通过
    //  1 审核中
    //  2 拒绝
    //  3 停用
    //  4 账户变更
    //  5 信用不足注销
    //  6 提交审核
    var consignorState:String="",
    // 剩余撤单数
    var delistOrderCountDown:String="",
    // 货主用户ID
    var consignorUserId:String="",
    // 承运商用户ID
    var franchiserUserId:String="",
    // 单据类型 5：整车 3：零担
    var orderModel:String="",
    // 运输批次 ：多次运输-数字
    var freightType:String="",
    // 货物类别
    var cargoCategory:String="",
    // 货物名称
    var allCargoName:String="",
    //推荐货源标题
    var title:String="",
    // 仓单状态 (0 默认 1 前端判断仓单超标上传中 2.前端判断仓单未达标完成 3.仓单审核驳回-需重新提交)
    var receiptFlag:String="",
    // 创建时间
    var createdTime:String="",
    // 预计发货时间(发货时间）
    var expectTime:String="",
    // 重卡订单标识
    var heavyTruckOrderFlag:String="",
    // 油卡类型 1:蓝卡  2:金卡  3:金卡加蓝卡
    var oilCardType:String="",
    // 发货时间开始
    var despatchStartTime:String="",
    // 发货时间结束
    var despatchEndTime:String="",
    // 重量
    var weight:String="",
    //剩余重量
    var remainWeight:String="",
    // 货物描述
    var goodsDescription:String="",
    // 是否预付 1是 0否
    var advanceFlag:String="",
    // 多次车辆匹配 0可接单 1已被占用接单
    var matchState:String="",
    //激活单有效期是否过
    var passValidity:Boolean=false,
    //是否是指定单
    var specifyFlag:String="",
    //有效时间
    var validityTime:String="",
    //当前时间
    var nowTime:String="",
    //发货地址
    var despatchStart:String="",
    //发货所在省
    var despatchPro:String="",
    //发货所在市
    var despatchCity:String="",
    //发货所在区
    var despatchDis:String="",
    //收货所在省
    var deliverPro:String="",
    //收货所在市
    var deliverCity:String="",
    //收货所在区
    var deliverDis:String=""
)
