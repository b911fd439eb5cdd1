package com.zalravo.reminder.req

/**
 * One reminder row in the paged result. Every field defaults to an empty string, so an absent
 * value reads as "" rather than null.
 */
class RspTransportReminder(
    var remindId: String = "", // 提醒id
    var orderId: String = "", // 订单号
    var exceptionType: String = "", // 异常类型
    var plateNumber: String = "", // 车牌号
    var carrierUserName: String = "", // 车主公司
    var remindFlag: String = "", // 是否已消警
    var remindTime: String = "", // 告警时间
    var consignorUserId: String = "", // 货主公司用户id
    var carrierUserId: String = "", // 车主公司用户id
    var remark: String = "", // 备注
)
