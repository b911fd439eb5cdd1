/*
 * Binds each EUserSimpleInfo into a search-result row used for adding friends: the avatar loads
 * through HttpURLConfig.getUrlImage as a circle, with base_user_def as both placeholder and error
 * image, and userName and mobile are shown unformatted.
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

class UserFriendAddAdapter : BaseQuickAdapter<EUserSimpleInfo, BaseViewHolder>(R.layout.user_friend_search_result_item) {
    override fun convert(helper: BaseViewHolder, item: EUserSimpleInfo) {
        val imgPhoto = helper.getView<ImageView>(R.id.img_photo)
        val options = Options.creator().setPlaceholder(R.drawable.base_user_def)
                .setError(R.drawable.base_user_def)
                .setCircle(true)
        imgPhoto.loadUrl(HttpURLConfig.getUrlImage(item.headUrl), options = options)

        // The mobile is shown in full here, while the list adapter masks it.
        helper.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_phone, item.mobile)
    }
}
