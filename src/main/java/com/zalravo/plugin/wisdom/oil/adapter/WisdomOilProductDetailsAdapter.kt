/*
 * Fills one row of the award oil/gas detail list for each record, putting the title, subsidiary,
 * labelled order number, creation time and rebate amount into five text views.
 */
package com.zalravo.plugin.wisdom.oil.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.oil.req.RspQueryAwardOilGasList

class WisdomOilProductDetailsAdapter :
    BaseQuickAdapter<RspQueryAwardOilGasList, BaseViewHolder>(R.layout.wisdom_oil_product_details_item) {
    override fun convert(helper: BaseViewHolder?, item: RspQueryAwardOilGasList?) {
        // A null holder or item skips binding, so the row's views keep whatever text they already
        // hold.
        if (helper == null || item == null) {
            return
        }
        helper.setText(R.id.tv1, item.title)
            .setText(R.id.tv2, item.subsidiaryName)
            .setText(R.id.tv3, "关联订单号：" + item.orderId)
            .setText(R.id.tv4, item.createTime)
            .setText(R.id.tv5, item.oilRebeteMoney)
    }
}
