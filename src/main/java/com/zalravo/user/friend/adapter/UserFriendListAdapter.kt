/*
 * Binds EUserSimpleInfoWrapper entries into friend list rows, showing the masked mobile, the
 * customerName and a circular avatar, and setting tv_action visibility from state. The divider
 * depends on the next item in the adapter, so it follows list order and must be rebound when
 * neighbours change.
 */
package com.zalravo.user.friend.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.user.friend.entity.EUserSimpleInfoWrapper
import com.zalravo.utils.Mobileutils

class UserFriendListAdapter : BaseQuickAdapter<EUserSimpleInfoWrapper, BaseViewHolder>(R.layout.user_friend_list_friend_item) {
    override fun convert(helper: BaseViewHolder, item: EUserSimpleInfoWrapper) {
        val phoneNumber = item.data.mobile
        helper.setText(R.id.tv_phone, Mobileutils.hideMobile(phoneNumber))
                .setText(R.id.tv_nick_name, item.data.customerName)

        val imgPhoto = helper.getView<ImageView>(R.id.img_photo)
        val options = Options.creator().setPlaceholder(R.drawable.base_user_def)
                .setError(R.drawable.base_user_def)
                .setCircle(true)
        imgPhoto.loadUrl(HttpURLConfig.getUrlImage(item.data.headUrl), options = options)

        showDivider(helper, item)

        // Only state "0" shows the action view; every other state hides it, so a recycled row
        // does not keep it visible.
        if (TextUtils.equals("0", item.data.state)) {
            helper.setVisible(R.id.tv_action, true)
        } else {
            helper.setVisible(R.id.tv_action, false)
        }
    }

    /**
     * Resets the divider with setGone(id, false), then calls setGone(id, true) only when the next
     * item's baseIndexPinyin starts with the same char. For example, "zhang" followed by "zhao"
     * both give 'z'.
     */
    private fun showDivider(helper: BaseViewHolder, item: EUserSimpleInfoWrapper) {
        helper.setGone(R.id.divider, false)
        try {
            val position = helper.adapterPosition

            // An empty pinyin falls back to a space.
            val currentHeader = if (!TextUtils.isEmpty(item.baseIndexPinyin)) item.baseIndexPinyin[0] else ' '
            // If no next item is returned, the let block is skipped and the reset state remains.
            val nextItem = getItem(position + 1)
            nextItem?.let {
                // same initial letter as the next entry
                if (!TextUtils.isEmpty(it.baseIndexPinyin) && currentHeader == it.baseIndexPinyin[0]) {
                    helper.setGone(R.id.divider, true)
                }
            }
        } catch (e: Exception) {
            // Any exception leaves the divider in its reset state.
            e.printStackTrace()
        }
    }
}
