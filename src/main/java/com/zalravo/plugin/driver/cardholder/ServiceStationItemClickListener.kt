/*
 * On a row tap, reads the ECarHolderItem at that position and routes to the React page route. The
 * route carries page name CardholderDetailPage and a JSON string holding only channelDealersId.
 */
package com.zalravo.plugin.driver.cardholder

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.plugin.driver.cardholder.model.ECarHolderItem

class ServiceStationItemClickListener: OnItemClickListener() {

    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val child = adapter.getItem(position) as ECarHolderItem
        // The "data" parameter is itself JSON text nested inside the route parameter map.
        RouterUtils.skipRouter("zczy://driver/react/page", hashMapOf(Pair("page", "CardholderDetailPage"),Pair("data", JsonUtil.toJson(mapOf(
            Pair("channelDealersId",child.channelDealersId)
        )))))
    }
}
