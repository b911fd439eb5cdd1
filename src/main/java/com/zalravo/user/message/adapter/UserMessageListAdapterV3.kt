/*
 * Binds message list rows of three kinds (general, friend request and expiring item), each with
 * its own layout chosen by the item's type. convert routes each row to one binder, which fills in
 * the texts, the unread badge, the selection toggle shown in edit mode and any type-specific
 * buttons. Tapped child views are only registered with addOnClickListener here, so the screen
 * using the adapter handles those clicks by child view id. Each binder sets both states of every
 * toggled view because row holders are reused for other items.
 */
package com.zalravo.user.message.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.user.message.model.req.RspTipsInfoNew
import com.zalravo.user.message.model.req.isReaded

class UserMessageListAdapterV3 : BaseMultiItemQuickAdapter<RspTipsInfoNew, BaseViewHolder>(null) {
    companion object{
        /**
         * These values must equal the itemType that RspTipsInfoNew reports for the matching layout
         * to be used.
         */
        const val TYPE_COMM = 0
        const val TYPE_FRIEND = 1
        const val TYPE_EXPIRE = 2
        /**
         * 司机 自己提示过期的
         */
        const val TYPE_EXPIRE_DRIVER1 ="SLEF_200004"
        const val TYPE_EXPIRE_DRIVER2 ="EXPIRE_200004"

        /**
         * 身份证 自己提示过期的
         */
        const val TYPE_EXPIRE_ID_CARD1 ="SLEF_100001"
        const val TYPE_EXPIRE_ID_CARD2= "EXPIRE_100001"
    }

    init {
        addItemType(TYPE_COMM, R.layout.user_message_main_item_comm)
        addItemType(TYPE_FRIEND, R.layout.user_message_main_item_friend)
        addItemType(TYPE_EXPIRE, R.layout.user_message_main_item_expire)
    }

    override fun convert(helper: BaseViewHolder, item: RspTipsInfoNew) {
        // A view type other than these three is left unbound.
        when (helper.itemViewType) {
            TYPE_COMM -> convertComm(helper, item)
            TYPE_FRIEND -> convertFriend(helper, item)
            TYPE_EXPIRE -> convertExpire(helper, item)
        }
    }

    /**
     * 显示即将过期的 item
     */
    private fun convertExpire(helper: BaseViewHolder, item: RspTipsInfoNew) {
        val darkColor = ResUtil.getResColor(R.color.text_33)
        val lightColor = ResUtil.getResColor(R.color.text_66)
        val disableColor = ResUtil.getResColor(R.color.text_99)
        helper.addOnClickListener(R.id.tv_deal)
                .addOnClickListener(R.id.rb_select)
                .setText(R.id.tv_title, item.messageTitle)
                .setText(R.id.tv_time, item.messageTime)
                .setText(R.id.tv_message, item.messageDetail)
                .setGone(R.id.img_badge, !item.isReaded) //已读隐藏看，未读显示红点
                .setGone(R.id.rb_select, item.canEdit) // 需要全选的时候就显示单选控件
        // Read rows turn all three texts gray (text_99). Unread rows use a dark title, gray time
        // and a mid-tone message (text_33, text_99, text_66).
        if (item.isReaded) {
            helper.setTextColor(R.id.tv_title, disableColor)
                    .setTextColor(R.id.tv_time, disableColor)
                    .setTextColor(R.id.tv_message, disableColor)
        } else {
            helper.setTextColor(R.id.tv_title, darkColor)
                    .setTextColor(R.id.tv_time, disableColor)
                    .setTextColor(R.id.tv_message, lightColor)
        }

        // setVisible(false) makes the button INVISIBLE, so it keeps its space. The else branch is
        // needed because a reused holder may still have the button hidden from an earlier row.
        if (TextUtils.equals(item.businessId, "2") || TextUtils.equals("200009", item.businessId)) {
            // 这些业务不显示处理按钮
            helper.setVisible(R.id.tv_deal, false)
        } else {
            helper.setVisible(R.id.tv_deal, true)

        }
        // The selector's selected state mirrors item.isSelected, so changing the selection means
        // changing the item and rebinding the row.
        helper.getView<ImageView>(R.id.rb_select).isSelected = item.isSelected
    }

    private fun convertComm(helper: BaseViewHolder, item: RspTipsInfoNew) {
        val darkColor = ResUtil.getResColor(R.color.text_33)
        val lightColor = ResUtil.getResColor(R.color.text_66)
        val disableColor = ResUtil.getResColor(R.color.text_99)
        // 模板 254 显示 重新申请
        if (TextUtils.equals(item.informTemplateId, "254")) {
            // Templates 254 and 592 share the same button view and click registration and differ
            // only in label. Any other template hides the button with GONE.
            helper.setGone(R.id.tv_again_apply, true).addOnClickListener(R.id.tv_again_apply)
                    .setText(R.id.tv_again_apply, "重新申请")
        } else if (TextUtils.equals(item.informTemplateId,"592")){
            // 模板 592 显示 去处理
            helper.setGone(R.id.tv_again_apply, true).addOnClickListener(R.id.tv_again_apply)
                    .setText(R.id.tv_again_apply, "去处理")
        }else {
            helper.setGone(R.id.tv_again_apply, false)
        }
        // Unlike convertExpire, general rows register no tv_deal click. The badge, selector and
        // colour rules are otherwise the same.
        helper.addOnClickListener(R.id.rb_select)
                .setText(R.id.tv_title, item.messageTitle)
                .setText(R.id.tv_time, item.messageTime)
                .setText(R.id.tv_message, item.messageDetail)
                .setGone(R.id.img_badge, !item.isReaded) //已读隐藏看，未读显示红点
                .setGone(R.id.rb_select, item.canEdit) // 需要全选的时候就显示单选控件
        if (item.isReaded) {
            helper.setTextColor(R.id.tv_title, disableColor)
                    .setTextColor(R.id.tv_time, disableColor)
                    .setTextColor(R.id.tv_message, disableColor)
        } else {
            helper.setTextColor(R.id.tv_title, darkColor)
                    .setTextColor(R.id.tv_time, disableColor)
                    .setTextColor(R.id.tv_message, lightColor)
        }
        helper.getView<ImageView>(R.id.rb_select).isSelected = item.isSelected
    }

    private fun convertFriend(helper: BaseViewHolder, item: RspTipsInfoNew) {
        val imgUserPhoto = helper.getView<ImageView>(R.id.img_user_photo)
        // The avatar URL goes through HttpURLConfig.getUrlImage and is cropped to a circle, with
        // the default user picture shown both while loading and on failure.
        imgUserPhoto.loadUrl(HttpURLConfig.getUrlImage(item.friendIconImg), Options.creator().setPlaceholder(com.zalravo.ui.R.drawable.base_user_def).setError(com.zalravo.ui.R.drawable.base_user_def).setCircle(true))
        helper.setText(R.id.tv_user_name, item.friendName)
                .setText(R.id.tv_user_phone, item.mobile)
                .setGone(R.id.img_badge, !item.isReaded)
                .setGone(R.id.rb_select, item.canEdit)
        val groupUntreated = helper.getView<Group>(R.id.group_untreated)
        helper.getView<ImageView>(R.id.rb_select).isSelected = item.isSelected
        // reviewStatus "0" shows the untreated group and hides the state text. "1" and "2" hide
        // the group and show the accepted or rejected label, and any other value hides both. The
        // group uses INVISIBLE, so the row keeps its height when the group is hidden.
        when (item.reviewStatus) {
            "0" -> {
                groupUntreated.visibility = View.VISIBLE
                helper.setGone(R.id.tv_state, false)
            }
            "1" -> {
                groupUntreated.visibility = View.INVISIBLE
                helper.setGone(R.id.tv_state, true)
                        .setText(R.id.tv_state, R.string.user_message_item_friend_has_accept)
            }
            "2" -> {
                groupUntreated.visibility = View.INVISIBLE
                helper.setGone(R.id.tv_state, true)
                        .setText(R.id.tv_state, R.string.user_message_item_friend_has_reject)
            }
            else -> {
                helper.setGone(R.id.tv_state, false)
                groupUntreated.visibility = View.INVISIBLE
            }
        }
        // Accept, reject and selector clicks are registered whatever reviewStatus is.
        helper.addOnClickListener(R.id.btn_reject)
                .addOnClickListener(R.id.btn_accept)
                .addOnClickListener(R.id.rb_select)
    }

}
