/*
 * Binds search results like the add adapter, except that the name (customerName, not userName) and
 * the mobile go through getFormatName and getFormatMobile, so each occurrence of searchKey is
 * bold.
 */
package com.zalravo.user.friend.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUserSimpleInfo
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.user.friend.entity.getFormatMobile
import com.zalravo.user.friend.entity.getFormatName

class UserFriendSearchResultAdapter : BaseQuickAdapter<EUserSimpleInfo, BaseViewHolder>(R.layout.user_friend_search_result_item) {
    /**
     * The caller must set this before rows are bound, because rows already on screen keep their
     * old highlighting until they are rebound. Matching is case-sensitive.
     */
    var searchKey = ""
    override fun convert(helper: BaseViewHolder, item: EUserSimpleInfo) {
        val imgPhoto = helper.getView<ImageView>(R.id.img_photo)
        val options = Options.creator().setPlaceholder(R.drawable.base_user_def)
                .setError(R.drawable.base_user_def)
                .setCircle(true)
        imgPhoto.loadUrl(HttpURLConfig.getUrlImage(item.headUrl), options = options)

        helper.setText(R.id.tv_name, item.getFormatName(searchKey))
                .setText(R.id.tv_phone, item.getFormatMobile(searchKey))
    }

}
