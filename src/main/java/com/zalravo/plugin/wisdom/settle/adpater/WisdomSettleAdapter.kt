/*
 * Binds each settlement record to one row of a quick adapter list. convert writes the route cities
 * and time into the row. Extension functions of RspSettle format the content, the driver with the
 * plate, the order id and the money. The order-id area is registered as a child click target, so
 * the adapter's owner handles taps on it through a child click listener.
 */
package com.zalravo.plugin.wisdom.settle.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.settle.RspSettle
import com.zalravo.plugin.wisdom.req.settle.showContent
import com.zalravo.plugin.wisdom.req.settle.showDriverPlateNumber
import com.zalravo.plugin.wisdom.req.settle.showOrderId
import com.zalravo.plugin.wisdom.req.settle.showSettleMoney

class WisdomSettleAdapter : BaseQuickAdapter<RspSettle, BaseViewHolder>(R.layout.wisdom_settle_item) {

    override fun convert(helper: BaseViewHolder, item: RspSettle) {
        helper.setText(R.id.tv_start_address, item.despatchCity)
                .setText(R.id.tv_end_address, item.deliverCity)
                .setText(R.id.tv_content, item.showContent())
                .setText(R.id.tv_time, item.settleTime)
                .setText(R.id.tvDriverName, item.showDriverPlateNumber())
                .setText(R.id.tvOrderId, item.showOrderId())
                .setText(R.id.tv_money, item.showSettleMoney())
                .addOnClickListener(R.id.clOrderId)
    }

}
