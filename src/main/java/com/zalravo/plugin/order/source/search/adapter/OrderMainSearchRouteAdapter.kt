/*
 * Binds each ECityAddress to a city tag in the route list. An empty area name shows a blank
 * add-style tag with the delete button hidden. Any other name shows a selected tag with a
 * clickable delete button.
 */
package com.zalravo.plugin.order.source.search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.getLastECity
import com.zalravo.plugin.order.R

class OrderMainSearchRouteAdapter : BaseQuickAdapter<ECityAddress, BaseViewHolder>(R.layout.base_ui_select_city_recycler_item_view_else) {
    override fun convert(helper: BaseViewHolder, item2: ECityAddress) {
        // Reads the areaName of the last city level. A null falls back to empty, which selects the
        // add-item branch.
        var areaName = item2.getLastECity()?.areaName ?: ""
        with(helper.getView<TextView>(R.id.tv_name)){
            if (areaName.isEmpty()) {
                text = ""
                helper.setGone(R.id.btn_delete, false)
                isSelected = false
                setBackgroundResource(R.drawable.order_route_add_item_ic_blue)
            } else {
                isSelected = true
                setBackgroundResource(R.drawable.order_main_select_city_text_bg_selector)
                helper.setGone(R.id.btn_delete, true).addOnClickListener(R.id.btn_delete)
                // A name longer than four characters is cut to its first three, so a
                // five-character name shows three. A four-character name is shown whole.
                if (areaName.length > 4) {
                    areaName = areaName.substring(0, 3)
                    text = areaName
                } else {
                    text = areaName
                }
            }
        }
    }
}
