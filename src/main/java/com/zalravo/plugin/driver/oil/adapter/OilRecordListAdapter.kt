/*
 * Renders one finance record per row. financeType chooses the label, sign and colours of the
 * amount line, and whether the order-number row is shown. Text is collected piece by piece in a
 * SpannableHepler and set on the disbursement view once, after the optional remark is appended. A
 * separate discount row depends on discountMoney. Every branch sets the order-number view and its
 * divider, because rows are recycled and would otherwise keep the previous record's state.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.EOilOrdRecord

class OilRecordListAdapter : BaseQuickAdapter<EOilOrdRecord, BaseViewHolder>(R.layout.driver_oil_record_list_item) {
    override fun convert(helper: BaseViewHolder, item: EOilOrdRecord) {
        helper.setText(R.id.oil_record_item_time, item.createTime)
        val hepler = SpannableHepler()
        //1收入、2支出、3退款
        when (item.financeType) {
            "1" -> {
                helper.getView<View>(R.id.oil_record_item_order_number).setVisible(true)
                helper.getView<View>(R.id.view_line).setVisible(true)
                helper.setText(R.id.oil_record_item_order_number, "运单号：" + item.orderId)
                hepler.append(SpannableHepler.Txt("收入", "#333333"))
                // A null or non-numeric amount counts as 0.0 and gets no plus sign. So "50" reads
                // "收入 +50元", while "-5" is shown as it is, as "收入-5元".
                val money = item.money?.toDoubleOrNull() ?: 0.0
                if (money > 0) {
                    hepler.append(SpannableHepler.Txt(" +", "#5086FC"))
                    hepler.append(SpannableHepler.Txt(item.money, "#5086FC"))
                } else {
                    hepler.append(SpannableHepler.Txt(item.money, "#5086FC"))
                }
                hepler.append(SpannableHepler.Txt("元", "#333333"))
            }
            "2" -> {
                helper.getView<View>(R.id.oil_record_item_order_number).setVisible(false)
                helper.getView<View>(R.id.view_line).setVisible(false)
                hepler.append(SpannableHepler.Txt("支出", "#333333"))
                hepler.append(SpannableHepler.Txt(" -", "#FF602E"))
                hepler.append(SpannableHepler.Txt(item.money, "#FF602E"))
                hepler.append(SpannableHepler.Txt("元", "#333333"))
            }
            "3" -> {
                helper.getView<View>(R.id.oil_record_item_order_number).setVisible(false)
                helper.getView<View>(R.id.view_line).setVisible(false)
                hepler.append(SpannableHepler.Txt("退款", "#333333"))
                hepler.append(SpannableHepler.Txt(" +", "#FF602E"))
                hepler.append(SpannableHepler.Txt(item.money, "#FF602E"))
                hepler.append(SpannableHepler.Txt("元", "#333333"))
            }
            "4" -> {
                helper.getView<View>(R.id.oil_record_item_order_number).setVisible(true)
                helper.getView<View>(R.id.view_line).setVisible(true)
                helper.setText(R.id.oil_record_item_order_number, "运单号：" + item.orderId)
                hepler.append(SpannableHepler.Txt("-", "#FF602E"))
                hepler.append(SpannableHepler.Txt(item.money, "#FF602E"))
                hepler.append(SpannableHepler.Txt("元", "#333333"))
            }
            "5" -> {
                helper.getView<View>(R.id.oil_record_item_order_number).setVisible(true)
                helper.getView<View>(R.id.view_line).setVisible(true)
                helper.setText(R.id.oil_record_item_order_number, "运单号：" + item.orderId)
                hepler.append(SpannableHepler.Txt(" +", "#FF602E"))
                hepler.append(SpannableHepler.Txt(item.money, "#FF602E"))
                hepler.append(SpannableHepler.Txt("元", "#333333"))
            }
            else -> {
                helper.getView<View>(R.id.oil_record_item_order_number).setVisible(false)
                helper.getView<View>(R.id.view_line).setVisible(false)
            }
        }
        // The remark is added after the unit, so it follows the amount in the same text view.
        if ((item.abstractRemark ?: "").isNotEmpty()) {
            hepler.append(item.abstractRemark)
        }
        if ((item.discountMoney ?: "").isNotEmpty()) {
            // Shown here and hidden in the else branch, since rows are recycled.
            helper.setVisible(R.id.tv_youhuidi, true)
            helper.setGone(R.id.viewLine2, true)
            helper.setText(R.id.tv_youhuidi, "优惠抵扣 ${item.discountMoney}元")
        } else {
            // tv_youhuidi becomes invisible but keeps its space, whereas setGone(false) takes
            // viewLine2 out of the layout entirely.
            helper.setVisible(R.id.tv_youhuidi, false)
            helper.setGone(R.id.viewLine2, false)
        }
        // Set last, so the label, amount, unit and remark from all the steps above appear
        // together.
        helper.setText(R.id.oil_record_item_disbursement_type, hepler.builder())
    }
}
