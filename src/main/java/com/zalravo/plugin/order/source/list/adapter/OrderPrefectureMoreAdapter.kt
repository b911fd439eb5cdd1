/*
 * Binds prefecture rows for the expanded list. Its data, clicks, logo and count handling match the
 * row in OrderPrefectureAdapter. Here the follow mark is a styled text button whose background,
 * label and colour all switch on followStatus. The row body is made visible and both the mark and
 * the body register child clicks on each bind.
 */
package com.zalravo.plugin.order.source.list.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.req.RspQueryPrefectureItem

class OrderPrefectureMoreAdapter :
    BaseQuickAdapter<RspQueryPrefectureItem, BaseViewHolder>(R.layout.order_main_list_prefecture_more_item) {
    /**
     * The row of OrderPrefectureAdapter with tv_mark as a text button rather than an icon.
     */
    override fun convert(holder: BaseViewHolder, item: RspQueryPrefectureItem) {
        ViewUtil.setVisible(holder.getView(R.id.layout_one), true)
        holder.addOnClickListener(R.id.tv_mark)
        holder.addOnClickListener(R.id.layout_one)
        // A followStatus of 1 gives a gray background with gray text meaning cancel-follow; any
        // other value gives a blue background with white text meaning follow. All three properties
        // are set in both branches, so a recycled view never keeps the other state.
        if (item.followStatus == 1) {
            holder.getView<TextView>(R.id.tv_mark).setBackgroundResource(R.drawable.mark_gray_bg)
            holder.setText(R.id.tv_mark, "取消关注")
            holder.setTextColor(R.id.tv_mark, Color.parseColor("#999999"))
        } else {
            holder.getView<TextView>(R.id.tv_mark).setBackgroundResource(R.drawable.mark_blue_bg)
            holder.setText(R.id.tv_mark, "点击关注")
            holder.setTextColor(R.id.tv_mark, Color.parseColor("#FFFFFF"))
        }
        // The logo path is passed through HttpURLConfig.getUrlImage, and the small placeholder
        // shows until it loads.
        holder.getView<ImageView>(R.id.img_logo)
            .loadUrl(
                HttpURLConfig.getUrlImage(item.prefectureLogo),
                Options.creator().setPlaceholder(R.drawable.base_img_placeholder_small)
            )
        holder.setText(R.id.tv_name, item.prefectureName)
        holder.setText(R.id.tv_count, item.unDealSize)
    }
}
