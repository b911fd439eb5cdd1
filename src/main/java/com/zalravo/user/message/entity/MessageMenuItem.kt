/*
 * Holds one message category row for a multi-type list; its fields are mutable so that response
 * data can update rows in place.
 */
package com.zalravo.user.message.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravo.user.message.model.UserMessageType

data class MessageMenuItem(
    var name: String = "",//消息名称
    var count: String = "",//消息数量
    var message: String = "",
    var time: String = "",
    var informType: UserMessageType,
    var resId: Int,
    var adapterType: Int,
    var sortedId: String = ""
) : MultiItemEntity {
    override fun getItemType(): Int = adapterType
}
