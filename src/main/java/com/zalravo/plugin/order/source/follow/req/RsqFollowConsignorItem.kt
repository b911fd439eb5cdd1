package com.zalravo.plugin.order.source.follow.req

/**
 * One followed consignor row; every field defaults to an empty string, including the order count.
 */
data class RsqFollowConsignorItem (
    var followId:String = "",//string	关注id
    var consignorId:String = "",//string	发货方id
    var companyName:String = "",//string	企设信息
    var orderCount:String = "",//string	成交运单
    var createdTime:String = ""//string	创建时间
)
