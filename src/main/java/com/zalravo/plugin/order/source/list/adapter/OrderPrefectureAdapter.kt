/*
 * Binds prefecture rows as an icon-style follow toggle with logo, name and pending count. It
 * registers clicks on the follow mark and the row body, so both reach the adapter's child-click
 * listener. The row body is forced visible on each bind.
 */
package com.zalravo.plugin.order.source.list.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ex.loadRes
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.req.RspQueryPrefectureItem

class OrderPrefectureAdapter :
    BaseQuickAdapter<RspQueryPrefectureItem, BaseViewHolder>(R.layout.order_main_list_prefecture_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryPrefectureItem) {
        helper.addOnClickListener(R.id.tv_mark)
        helper.addOnClickListener(R.id.layout_one)
        ViewUtil.setVisible(helper.getView(R.id.layout_one), true)
        // A followStatus of 1 shows the cancel-follow icon; any other value shows the follow icon.
        helper.getView<ImageView>(R.id.tv_mark)
            .loadRes(if (item.followStatus == 1) R.drawable.ic_cancle_fllow else R.drawable.ic_fllow)
        // The logo path is passed through HttpURLConfig.getUrlImage, and a small placeholder is
        // used while it loads.
        helper.getView<ImageView>(R.id.img_logo)
            .loadUrl(
                HttpURLConfig.getUrlImage(item.prefectureLogo),
                Options.creator().setPlaceholder(R.drawable.base_img_placeholder_small)
            )
        helper.setText(R.id.tv_name, item.prefectureName)
        helper.setText(R.id.tv_count, item.unDealSize)
    }
}
