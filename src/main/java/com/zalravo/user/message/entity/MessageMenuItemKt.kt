/*
 * Extension helpers that format message rows for display and refresh a row list from a count
 * response. setRspAllMsgCountNew copies each matching category's data into its row through
 * setMessageListData, then reorders the list in place by sortedId. formatMessage and formatCount
 * then derive the displayed text from the stored fields.
 */
@file:JvmName("MessageMenuItemKt")

package com.zalravo.user.message.entity

import com.zalravo.user.message.model.UserMessageType
import com.zalravo.user.message.model.req.MessageListData
import com.zalravo.user.message.model.req.RspAllMsgCountNew

fun MessageMenuItem.formatMessage(): String {
    val message = message
    return if (message.isEmpty()) "近一个月暂无消息" else message
}

fun MessageMenuItem.formatCount(): String {
    val count = count
    // Non-numeric counts parse as 0 and are returned as they are; e.g. "120" shows "···", while
    // "99" and "" stay unchanged.
    return if ((count.toIntOrNull() ?: 0) > 99) {
        "···"
    } else {
        count
    }
}

private fun MessageMenuItem.setMessageListData(data: MessageListData?) {
    // A null entry resets the row to empty text and a count of "0".
    name = data?.name ?: ""
    count = data?.count ?: "0"
    time = data?.date ?: ""
    message = data?.message ?: ""
    sortedId = data?.sortedId ?: ""
}

fun MutableList<MessageMenuItem>.setRspAllMsgCountNew(rsp: RspAllMsgCountNew?){
    // A null response leaves every row and the list order untouched.
    rsp ?: return
    forEach {
        // Rows whose type has no case here keep their previous values.
        when(it.informType){
            UserMessageType.运单摘牌 -> it.setMessageListData(rsp.delistingNum)
            UserMessageType.资金消息 -> it.setMessageListData(rsp.moneyNum)
            UserMessageType.运输信息 -> it.setMessageListData(rsp.publishNum)
            UserMessageType.增值服务 -> it.setMessageListData(rsp.prepaidNum)
            UserMessageType.回单消息 -> it.setMessageListData(rsp.receiptNum)
            UserMessageType.活动奖励 -> it.setMessageListData(rsp.activityNum)
            UserMessageType.议价消息 -> it.setMessageListData(rsp.bargainNum)
            UserMessageType.重卡租赁 -> it.setMessageListData(rsp.heavyNum)
            UserMessageType.应急物流 -> it.setMessageListData(rsp.emergencyNum)
            UserMessageType.系统消息_展示 -> it.setMessageListData(rsp.systemNum)
            UserMessageType.服务消息 -> it.setMessageListData(rsp.serviceNum)
            UserMessageType.变更消息 -> it.setMessageListData(rsp.changeNum)
            UserMessageType.异常提醒 -> it.setMessageListData(rsp.abnormalNum)
            UserMessageType.账号信息 -> it.setMessageListData(rsp.auditNum)
            UserMessageType.历史 -> it.setMessageListData(rsp.otherNum)
            UserMessageType.结算金额超限预警 -> it.setMessageListData(rsp.overLimitWarningNum)
            else -> {}
        }
    }
    // clear() and addAll() act on the receiver list; this is the sorted copy
    sortedWith(compareBy {
        // Missing or non-numeric ids sort last, and the sort is stable so ties keep their order;
        // e.g. ids "3", "x", "1" become "1", "3", "x".
        it.sortedId.toIntOrNull() ?: Int.MAX_VALUE
    }
    ).apply {
        clear()
        addAll(this)
    }
}

fun MutableList<MessageMenuItem>.clearAllCount(){
    forEach {
        it.count = "0"
    }
}
