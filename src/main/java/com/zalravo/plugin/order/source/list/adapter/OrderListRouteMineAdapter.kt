/*
 * An adapter that binds each route item to a list row. A row shows the departure and delivery
 * places joined by an arrow image, a source-count label or a no-count label, and an optional
 * vehicle type and length label. Its edit buttons report clicks through the adapter's child-click
 * listener.
 */
package com.zalravo.plugin.order.source.list.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.route.req.RspRunlineItem

class OrderListRouteMineAdapter() : BaseQuickAdapter<RspRunlineItem, BaseViewHolder>(R.layout.order_list_route_mine_item) {
    /**
     * Read only in convert, so rows that are already bound keep their buttons until the adapter is
     * refreshed.
     */
    var flagRouteEdit: Boolean = false

    override fun convert(helper: BaseViewHolder, item: RspRunlineItem) {
        helper.setText(R.id.tv_address, formatAddress(item))
        // orderCount is a string, and a blank or non-numeric value counts as 0. For example, "3"
        // shows "3条货源" and "" shows the no-count view.
        val count = item.orderCount.toIntOrNull() ?: 0
        helper.setGone(R.id.tv_count, count > 0)
                .setGone(R.id.tv_no_count, count <= 0)
                .setText(R.id.tv_count, "${item.orderCount}条货源")
                .setGone(R.id.tv_type_length, item.vehicleLength.isNotEmpty() || item.vehicleType.isNotEmpty())
                .setText(R.id.tv_type_length, "${item.vehicleType} ${item.vehicleLength}")
                .setGone(R.id.ll_btn, flagRouteEdit)
                .addOnClickListener(R.id.btn_change)
                .addOnClickListener(R.id.btn_delete)
    }

    private fun formatAddress(item: RspRunlineItem): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(item.despatchPlace)
        spannableStringBuilder.append(" ")
        val drawable = ResUtil.getResDrawable(R.drawable.order_list_comm_item_arrow)
        if (drawable != null) {
            // The height is raised by 2.5dp, converted to pixels, to change where the arrow sits
            // against the baseline.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight + ResUtil.dp2px(2.5f))
            // The "#" is only a placeholder, because the ImageSpan over index 0 to 1 draws the
            // arrow in its place.
            val spannableString = SpannableString("#")
            spannableString.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(spannableString)
            spannableStringBuilder.append("  ")
        }
        // With an arrow, the two places are joined by one space, the arrow and three spaces.
        // Without an arrow, they are joined by two spaces.
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(item.deliverPlace)
        return spannableStringBuilder
    }
}
