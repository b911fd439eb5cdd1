/*
 * Holds one message row, and tells a multi-type list adapter which of three row layouts it uses.
 */
package com.zalravo.user.message.model.req

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.user.message.model.UserMessageType

/**
 * Every field has a default, so a row can be built with no arguments. It then counts as a 系统消息
 * message with empty strings.
 */
data class RspTipsInfoNew(
    var messageTime: String = "",               //	推送时间
    var messageTitle: String = "",              //	消息标题
    var messageStatus: String = "",             //	消息状态
    var messageDetail: String = "",             //	消息详情
    var messageId: String = "",
    var informType: Int = UserMessageType.系统消息.type,
    var friendIconImg: String = "",             //	好友头像
    var friendName: String = "",                //	好友
    var informTemplateId: String = "",          // 消息模板类型，"274" 单独作为一种列表项
    var reviewStatus: String = "",              // 审核状态
    var businessId: String = "",
    var mobile: String = "",                    // 	  手机号
    var canEdit: Boolean = false,               // 是否可编辑
    var isSelected: Boolean = false,
) : MultiItemEntity {
    override fun getItemType(): Int {
            // The template check runs first, so it wins. A row with template "274" and an
            // informType of 接收好友申请 still yields 2, not 1. Any other informType yields 0.
            return if (informTemplateId == "274")
                2
            else if (UserMessageType.get(informType) == UserMessageType.接收好友申请) 1
            else 0
    }
}
