package com.zalravo.plugin.order.source.list.req

/**
 * 获取分区的信息
 */
data class RspQueryPrefectureItem(
    var id:String = "",
    // 分区名
    var prefectureName: String = "",
    // 分区logo
    var prefectureLogo: String = "",
    var unDealSize: String = "",// 未执行
    //0: 只看可抢 1: 只看到期 2: 只喜欢
    var listType :Int,
    //0: 未关注 1: 已关注
    var followStatus:Int
)
