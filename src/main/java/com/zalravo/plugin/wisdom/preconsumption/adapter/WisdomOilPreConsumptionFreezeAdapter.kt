/*
 * Binds one frozen-amount record into a list row: the number after the "单号 " label, the creation
 * time, the amount with a "元" suffix, and the remark. All four texts are set on every bind, so
 * recycled rows show no stale values.
 */
package com.zalravo.plugin.wisdom.preconsumption.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.preconsumption.req.EOilOrdFreezeRecord

class WisdomOilPreConsumptionFreezeAdapter : BaseQuickAdapter<EOilOrdFreezeRecord, BaseViewHolder>(R.layout.wisdom_oil_pre_consumption_freeze_item) {

    override fun convert(helper: BaseViewHolder, item: EOilOrdFreezeRecord) {
        helper.setText(R.id.tv_oil_card_number, "单号 " + item.bizNo)
        helper.setText(R.id.tv_time, item.createTime)
        helper.setText(R.id.tv_money, item.money.toString() + "元")
        helper.setText(R.id.tv_mark, item.operateRemark)
    }
}
