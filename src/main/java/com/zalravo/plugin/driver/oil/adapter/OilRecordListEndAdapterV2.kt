/*
 * Fills the second record-row layout through view binding: order id, settle time, amount and
 * remark are copied straight from the record. The expenditure label's background is then picked
 * from financeType.
 */
package com.zalravo.plugin.driver.oil.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilRecordListEndItem2Binding
import com.zalravo.plugin.driver.oil.model.request.EOilNoOrdRecord

class OilRecordListEndAdapterV2 : BaseQuickAdapter<EOilNoOrdRecord, BaseViewHolder>(R.layout.driver_oil_record_list_end_item_2) {


    override fun convert(helper: BaseViewHolder, item: EOilNoOrdRecord) {

        val itemBinding = DriverOilRecordListEndItem2Binding.bind(helper.itemView)
        itemBinding.tvOilCardNumber.text = "运单号 " + item.orderId
        itemBinding.tvDateTime.text = item.settleTime
        itemBinding.tvAmount.text = item.oilCardMoney
        itemBinding.tvDiscountInfo.text = item.abstractRemark
        // The label is made visible before the when, because the else branch hides it and a
        // recycled row would otherwise stay hidden. Types "1" to "5" each map to one drawable, and
        // the drawable suffix does not always match the type ("3" uses icon_6). Null or any other
        // value hides the label.
        ViewUtil.setVisible(itemBinding.tvExpenditureLabel, true)
        when (item.financeType) {
            "1" -> itemBinding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_1)
            "2" -> itemBinding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_2)
            "3" -> itemBinding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_6)
            "4" -> itemBinding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_3)
            "5" -> itemBinding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_4)
            else -> ViewUtil.setVisible(itemBinding.tvExpenditureLabel, false)
        }

    }

}
