/*
 * Binds recommended-route rows. Each row shows a capped cargo-source count and a "from → to" line
 * with an inline arrow image. It also shows an optional vehicle type and length line. Taps on
 * btn_add are reported through the adapter's child-click listener.
 */
package com.zalravo.plugin.order.source.list.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.span.MyImageSpan
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.route.req.RspRunlineItem

class OrderListRouteRecommendAdapter : BaseQuickAdapter<RspRunlineItem, BaseViewHolder>(R.layout.order_list_route_recommend_item) {
    override fun convert(helper: BaseViewHolder, item: RspRunlineItem) {
        // A non-numeric orderCount falls back to 0; "1500" is shown as the 999+ text, while "42"
        // is shown as 42.
        val count = item.orderCount.toIntOrNull() ?: 0
        if (count > 999) {
            helper.setText(R.id.tv_count, "999+条货源")
        } else {
            helper.setText(R.id.tv_count, "${count}条货源")
        }
        // The type/length line shows when either field is non-empty; its text is type, a space,
        // then length, so an empty type leaves a leading space.
        helper.setText(R.id.tv_origin, formatAddress(item)).addOnClickListener(R.id.btn_add)
            .setGone(R.id.tv_type_length, item.vehicleLength.isNotEmpty() || item.vehicleType.isNotEmpty())
            .setText(R.id.tv_type_length, item.vehicleType + " " + item.vehicleLength)
    }

    /**
     * Builds despatchPlace, a space, the arrow image, a space, then deliverPlace; if the drawable
     * cannot be loaded, only the two spaces separate the places.
     */
    private fun formatAddress(item: RspRunlineItem): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(item.despatchPlace)
        spannableStringBuilder.append(" ")
        val drawable = ResUtil.getResDrawable(R.drawable.order_list_comm_item_arrow)
        drawable?.let {
            // The bounds are shifted 2.5 dp down at both top and bottom, which lowers the arrow
            // relative to the baseline while keeping its natural size.
            it.setBounds(0, ResUtil.dp2px(2.5f), it.minimumWidth, it.minimumHeight + ResUtil.dp2px(2.5f))
            // The single "#" character is only a carrier; the image span covering index 0 to 1
            // draws in its place.
            val spannableString = SpannableString("#")
            val span = MyImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE)
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(spannableString)
        }
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(item.deliverPlace)
        return spannableStringBuilder
    }
}
