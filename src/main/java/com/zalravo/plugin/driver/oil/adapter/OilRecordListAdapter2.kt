/*
 * Renders each finance record as a card through view binding: linked order id, time, optional
 * remark, optional balance, a type label and a signed, coloured amount. financeType picks the
 * label background, the sign and the amount colour. A value outside "1" to "5" hides the label and
 * shows the amount unsigned.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilRecordListItem2Binding
import com.zalravo.plugin.driver.oil.model.request.EOilOrdRecord

class OilRecordListAdapter2 : BaseQuickAdapter<EOilOrdRecord, BaseViewHolder>(R.layout.driver_oil_record_list_item_2) {
    override fun convert(helper: BaseViewHolder, item: EOilOrdRecord) {
        // bind looks up the row's views on every call instead of caching the binding in the
        // holder.
        val binding = DriverOilRecordListItem2Binding.bind(helper.itemView)
        binding.tvOilCardNumber.text = "关联订单号 ${item.orderId}"
        binding.tvDateTime.text = item.createTime
        binding.tvDiscountInfo.text = item.abstractRemark
        // Remark and balance are hidden when empty. Their text is set first anyway, so no stale
        // text remains.
        binding.tvDiscountInfo.setVisible(!item.abstractRemark.isNullOrEmpty())
        binding.tvDiscountSum.text = "余额：${item.sumAccount}元"
        binding.tvDiscountSum.setVisible(!item.sumAccount.isNullOrEmpty())
        // Made visible on every bind because the else branch hides it, and a recycled row would
        // otherwise stay hidden.
        binding.tvExpenditureLabel.setVisible(true)
        when (item.financeType) {
            "1" -> {
                binding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_1)
                // For example, type "1" with money "30" shows "+30" in #4261F9, and type "2" shows
                // "-30" in #FF5A3B.
                binding.tvAmount.text = "+" + item.money
                binding.tvAmount.setTextColor(Color.parseColor("#4261F9"))
            }
            "2" -> {
                binding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_2)
                binding.tvAmount.text = "-" + item.money
                binding.tvAmount.setTextColor(Color.parseColor("#FF5A3B"))
            }
            "3" -> {
                // The drawable numbers do not follow the type numbers: types 3, 4 and 5 use
                // oil_finance_icon_6, _3 and _4.
                binding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_6)
                binding.tvAmount.text = "+" + item.money
                binding.tvAmount.setTextColor(Color.parseColor("#333333"))
            }
            "4" -> {
                binding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_3)
                binding.tvAmount.text = "-" + item.money
                binding.tvAmount.setTextColor(Color.parseColor("#333333"))
            }
            "5" -> {
                binding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_4)
                binding.tvAmount.text = "+" + item.money
                binding.tvAmount.setTextColor(Color.parseColor("#FF8E00"))
            }
            else -> {
                binding.tvExpenditureLabel.setVisible(false)
                // An unknown type gets no sign, only the amount as stored.
                binding.tvAmount.text = item.money.toString()
                binding.tvAmount.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}
