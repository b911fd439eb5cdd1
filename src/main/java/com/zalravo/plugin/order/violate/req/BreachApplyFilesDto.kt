package com.zalravo.plugin.order.violate.req

/**
 * 违约申请附件 实体类
 */
data class BreachApplyFilesDto(
    var fileId: String = "",
    var breachApplyId: String = "",
    var fileUrl: String = "",
    var createdBy: String = "",
    var createdTime: String = "", //创建时间
    var lastUptBy: String = "",
    var lastUptTime: String = "", //更新时间
    var deleteFlag: String = "",
    var orderId: String = "",    //订单编号
)
