/*
 * Binds each ConvectionRouteItem to a list row, putting its despatch place in tv_origin and its
 * deliver place in tv_end.
 */
package com.zalravo.plugin.order.source.convection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.convection.req.ConvectionRouteItem

/**
 * 對流平台適配器
 */
class OrderConvectionAdapter :
    BaseQuickAdapter<ConvectionRouteItem, BaseViewHolder>(R.layout.order_main_list_convection_item) {

    override fun convert(helper: BaseViewHolder, item: ConvectionRouteItem) {
        // The item's routeId is carried but never displayed.
        helper.setText(R.id.tv_origin, item.despatchPlace)
        helper.setText(R.id.tv_end, item.deliverPlace)
    }
}
