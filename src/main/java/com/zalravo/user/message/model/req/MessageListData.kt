package com.zalravo.user.message.model.req

/**
 * 消息列表数据
 */
data class MessageListData(
    var date: String = "",//显示时间
    var count: String = "",//消息数量
    var message: String = "",//消息内容
    var name: String = "",//消息名称
    var sortedId: String = "",//0->系统通知，1->抢单信息，2->调度信息
)
