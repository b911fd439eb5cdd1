/*
 * Holds per-category message counts, one MessageListData for each message type, in a response
 * object that extends ResultData.
 */
package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to null, so a category left unset stays null rather than empty, and Kotlin
 * then also gives the class a no-argument constructor.
 */
data class RspAllMsgCountNew(
    var auditNum: MessageListData? = null, //资审
    var publishNum: MessageListData? = null, //发布
    var delistingNum: MessageListData? = null, //摘牌
    var receiptNum: MessageListData? = null, //交单
    var bargainNum: MessageListData? = null, //议价
    var prepaidNum: MessageListData? = null, //补运费
    var heavyNum: MessageListData? = null, //去皮
    var emergencyNum: MessageListData? = null, //应急摘牌
    var abnormalNum: MessageListData? = null, //运单异常
    var moneyNum: MessageListData? = null, //资金
    var activityNum: MessageListData? = null, //活动
    var changeNum: MessageListData? = null, //运力变更
    var systemNum: MessageListData? = null, //系统
    var serviceNum: MessageListData? = null, //客服消息
    var otherNum: MessageListData? = null, //其他
    var overLimitWarningNum : MessageListData? = null, // 超限预警
) : ResultData()
