/*
 * Formats each ECityAddress as a province-city-area line, in the same way as the order search
 * adapter, but with no keyword highlighting.
 */
package com.zalravo.plugin.order.source.route.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.data.entity.ECityAddress

class RouteSearchPathAdapter : BaseQuickAdapter<ECityAddress, BaseViewHolder>(R.layout.route_search_path_item) {

    override fun convert(helper: BaseViewHolder, item: ECityAddress) {
        val stringBuilder = StringBuilder()
        item.pro?.areaName?.let {
            stringBuilder.append(it)
            stringBuilder.append("-")
        }
        item.city?.areaName?.let {
            stringBuilder.append(it)
            stringBuilder.append("-")
        }
        item.area?.areaName?.let {
            stringBuilder.append(it)
        }
        // The layout comes from one module's R and the text view id from the comm module's R;
        // trimEnd drops the dash left when the area is missing.
        helper.setText(com.zalravo.comm.R.id.tv_name, stringBuilder.trimEnd('-'))
    }

}
