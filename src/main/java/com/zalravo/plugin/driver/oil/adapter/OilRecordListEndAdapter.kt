/*
 * Turns each EOilNoOrdRecord into one row of a single layout. convert is called once per bound
 * row. It first sets the time, a provisional amount, the card label and the pay-state icon, then
 * branches on financeType. Type "2" gets a minus-signed amount and hides the order-number view.
 * Any other type gets a plus-signed amount, an optional rebate note and the order number. Rows are
 * recycled, so each branch sets visibility, colour and label background itself instead of relying
 * on the layout defaults.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilRecordListEndItemBinding
import com.zalravo.plugin.driver.oil.model.request.EOilNoOrdRecord

class OilRecordListEndAdapter : BaseQuickAdapter<EOilNoOrdRecord, BaseViewHolder>(R.layout.driver_oil_record_list_end_item) {


    override fun convert(helper: BaseViewHolder, item: EOilNoOrdRecord) {
        // The binding wraps the already inflated itemView. It is used only to reach
        // tvExpenditureLabel, while every other view goes through helper ids.
        val itemDataBinding = DriverOilRecordListEndItemBinding.bind(helper.itemView)
        // The amount text set here is financeType joined to oilCardMoney, and both branches below
        // replace it before convert returns.
        helper.setText(R.id.oil_record_item_time, item.settleTime)
            .setText(R.id.oil_record_item_disbursement_type, item.financeType + item.oilCardMoney + "元")
            .setText(
                R.id.oil_card_type, if (TextUtils.equals("1", item.type)) {
                    "记名卡" + item.cardNo
                } else "不记名卡" + item.cardNo
            )
        // TextUtils.equals is null-safe, so a null payState falls to the second icon just like any
        // value other than "2".
        helper.setImageResource(R.id.chargetype, if (TextUtils.equals("2", item.payState)) {
            R.drawable.ic_havecharge
        } else {
            R.drawable.ic_witeincharge
        })
        if (TextUtils.equals("2", item.financeType)) {
            itemDataBinding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_2)
            helper.setText(R.id.oil_record_item_disbursement_type, "-" + item.oilCardMoney + "元")
            helper.setTextColor(R.id.oil_record_item_disbursement_type, Color.parseColor("#FF5A3B"))
            val cardView = helper.getView<View>(R.id.oil_record_item_order_number)
            // Hidden here and shown again in the other branch, because a recycled row may arrive
            // with either state.
            ViewUtil.setVisible(cardView,false)
        } else {
            itemDataBinding.tvExpenditureLabel.setBackgroundResource(R.drawable.oil_finance_icon_1)
            val cardView = helper.getView<View>(R.id.oil_record_item_order_number)
            ViewUtil.setVisible(cardView,true)
            // The rebate note is added only when oilRebateMoney is neither null, empty nor exactly
            // "0". For example, money "100" with rebate "5" gives "+100(包含平台补贴5)". A value such as
            // "0.0" fails the string match, so it still gets the note.
            if (TextUtils.isEmpty(item.oilRebateMoney) || TextUtils.equals("", item.oilRebateMoney)
                || TextUtils.equals("0", item.oilRebateMoney)
            ) {
                helper.setText(R.id.oil_record_item_disbursement_type, "+" + item.oilCardMoney)
            } else {
                helper.setText(
                    R.id.oil_record_item_disbursement_type, "+" + item.oilCardMoney
                            + "(包含平台补贴" + item.oilRebateMoney + ")"
                )
            }
            helper.setText(R.id.oil_record_item_order_number, "运单号：" + item.orderId)
            helper.setTextColor(R.id.oil_record_item_disbursement_type, Color.parseColor("#4261F9"))

        }

    }

}
