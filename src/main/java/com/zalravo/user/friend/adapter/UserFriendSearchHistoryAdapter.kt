package com.zalravo.user.friend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R

/**
 * 好友搜索的历史关键字，右侧删除按钮作为子控件点击
 */
class UserFriendSearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_friend_search_history_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // Registering img_delete as a child click routes the delete tap to the item-child
        // listener, not the row click.
        helper.setText(R.id.tv_tv_history, item)
            .addOnClickListener(R.id.img_delete)
    }
}
