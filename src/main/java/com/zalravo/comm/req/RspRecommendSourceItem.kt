package com.zalravo.comm.req

import android.text.TextUtils

/**
 * Every field has a default, so a payload that omits a key leaves "" in that field rather than
 * null. The exceptions are priorSelectFlag, recommendFlag and returnSourceFlag, which default to
 * "0", and the two nullable fields, which default to null. Flags and numbers stay as strings, so
 * callers compare text, not numeric values.
 */
data class RspRecommendSourceItem(
    var distance: String = "",
    var goodsSource: String = "",
    var hugeOrderId: String = "", //超级整车id
    var totalDistance: String = "",
    var orderId: String ="",
    var sourceType: String ="",
    var price: String = "",
    var consignorState: String = "",
    var delistOrderCountDown: String = "",
    var consignorUserId: String = "", //发货方id
    var franchiserUserId: String = "",//运营主体id
    var orderModel: String = "",// 订单配载模式
    var presetFlag: String = "",// 是否是预设货源 0-否，1-是  预付费加入的预设货源也默认为1
    var freightType: String = "",// 货源类型
    var cargoCategory: String = "",// 货类
    var allCargoName: String = "",// 货物名称  名称+材质+包装
    var title: String = "",// 货物名称
    var receiptFlag: String = "",// 2:包回单 其他的不包 1 要求回单 0不要求
    var createdTime: String = "",// 开单时间
    var expectTime: String = "",// 货源核实时间
    var heavyTruckOrderFlag: String = "",// 是否是重货前20吨标识 0非重货前20吨 1是重货前20吨
    var oilCardType: String = "",// 1 中石化 2 壳牌 3 京东 4 中石化（自己的） 5拉油宝 1、2默认当成中石化识别
    var despatchStartTime: String = "",//	发货开始时间
    var despatchEndTime: String = "",// 发货结束时间
    var weight: String = "",// 货物重量(吨)
    var remainWeight: String = "",// 剩余重量（吨）
    var goodsDescription: String = "",// 运输描述
    var advanceFlag: String = "", // 1、必须要求垫资,4、不需要垫资
    var matchState: String = "",// 是否处于竞拍机制中（0否 1是）
    var passValidity: Boolean = false, //是否有效期内（totalTime <= 0 ）
    var specifyFlag: String = "", //是否是指定司机指定货源（0否 1是）
    var validityTime: String = "", //有效期时间 11位时间戳 可能为0 则为预设货源
    var nowTime: String = "", //当前时间 11位时间戳 可能为0
    var despatchStart: String = "", //发货地点
    var despatchPro: String = "", //发货省编码
    var despatchCity: String = "", //发货地市编码
    var despatchDis: String = "", //发货区县编码
    var remainWeightStr: String = "", //剩余重量字符串
    var deliverPro: String = "", //到货省编码
    var deliverCity: String = "", //到货市编码
    var deliverDis: String = "", //到货县编码
    var priorSelectFlag: String = "0", //1-优选货源
    var recommendFlag: String = "0", //0-非推荐 1-优质货源 2-整车货源
    var returnSourceFlag: String = "0", // 0不是回头货 1是   是回头货需要弹框提示协商运价
    var presetPlanType: String = "", // 1 趟次， 2全程
    var setId: String = "",
    var sourceId: String = "",
    var delistShowPhone: String = "", // 1电话：展示显示电话 其他：不展示
    var delistShowPhoneNumber: String = "", // 展示显示电话
    var delistShowPhoneChannel: String = "", // 展示电话渠道类型：1-运宝饭，2-第三方，3-钱包
    var consultType: String = "", // 询价方式（1.直接报价 2.询价）
    var settleBasisType: String = "", // 价格设置类型 ， 按重量还是按车次   1是趟次，2 是重量
    var convertBiddingFlag: Boolean = false, // 暗标竞拍显示价格 除了预设货源
    var bulkCargoFlag: String = "", // 是否散货标记 0-否 1-是
    var examineType: String = "",// 审核类型 未审核：null 线下电话确认内部代审核：01 需要上传照片：02
    var orderMark: String = "",// 0-普通订单 1-送装同行订单
    var remainWeightDescription: String = "", // 剩余重量显示字符串 比如2吨 即剩余2吨
    var delistWeightProportion: String = "", // 1-10吨内，2-30吨内   1是10吨以内每板摘货，2是30吨以内摘货，
    var expectStartTime: String? = null, // 	开始倒计时时间戳   有数据的变成波浪线表示该货源审核中
    var priceIncreaseFlag: String? = null // 0-正常价，1-加价

) {
    // Returns true only when delistShowPhone is exactly "1", "2" or "3". An empty string, "0" or
    // any other value returns false. The field comment lists only "1" as meaning the phone is
    // shown, so a caller relying on that comment will see different results for "2" and "3".
    fun showPhone(): Boolean {
        // TextUtils.equals treats two nulls as equal and compares with equals otherwise.
        // delistShowPhone is non-null and defaults to "", so the default always yields false.
        return TextUtils.equals("1", delistShowPhone)|| TextUtils.equals(
            "2",
            delistShowPhone
        ) || TextUtils.equals("3", delistShowPhone)
    }

}
