/*
 * Binds message menu items to one of two row layouts, chosen by the holder's view type. Both
 * layouts show a title, an icon and a red count badge. The second layout also shows a time and a
 * formatted message preview.
 */
package com.zalravo.user.message.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.message.entity.MessageMenuItem
import com.zalravo.user.message.entity.formatCount
import com.zalravo.user.message.entity.formatMessage

class UserMessageMainAdapterV3 : BaseMultiItemQuickAdapter<MessageMenuItem, BaseViewHolder>(null) {
    companion object{
        const val TYPE_0 = 0
        const val TYPE_1 = 1
    }
    /**
     * Types 0 and 1 are registered here; a holder with any other view type binds nothing in
     * convert.
     */
    init {
        addItemType(TYPE_0, R.layout.user_message_main_list_item_0_v3)
        addItemType(TYPE_1, R.layout.user_message_main_list_item_1_v3)
    }

    override fun convert(helper: BaseViewHolder, item: MessageMenuItem) {
        when (helper.itemViewType) {
            TYPE_0 -> convert0(helper, item)
            TYPE_1 -> convert1(helper, item)
        }
    }

    private fun convert0(helper: BaseViewHolder, item: MessageMenuItem) {
        helper.setText(com.zalravo.libtools.R.id.tv_title, item.name)
            .setImageResource(com.zalravo.comm.R.id.img_icon, item.resId)
            .setVisible(R.id.tv_red_count, item.count.toIntOrNull() ?: 0 > 0)
            .setText(R.id.tv_red_count, item.formatCount())
    }

    private fun convert1(helper: BaseViewHolder, item: MessageMenuItem) {
        helper.setText(com.zalravo.libtools.R.id.tv_title, item.name)
            .setText(com.zalravo.libtools.R.id.tv_time, item.time)
            .setText(com.zalravo.comm.R.id.tv_message, item.formatMessage())
            .setImageResource(R.id.img_menu, item.resId)
            .setVisible(R.id.tv_red_count, item.count.toIntOrNull() ?: 0 > 0)
            .setText(R.id.tv_red_count, item.formatCount())
    }
}
