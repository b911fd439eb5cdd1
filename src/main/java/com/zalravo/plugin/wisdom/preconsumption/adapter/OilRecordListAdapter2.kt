/*
 * Renders one finance record as a list row: the related order number, the creation time, an
 * optional summary line, an optional balance line, and a signed, colored amount with a type icon.
 * The financeType string alone picks the icon, the sign and the amount color. Every view is
 * rewritten on each bind, so a recycled row never keeps settings from the record it showed before.
 */
package com.zalravo.plugin.wisdom.preconsumption.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.preconsumption.req.EOilOrdRecord

class OilRecordListAdapter2 : BaseQuickAdapter<EOilOrdRecord, BaseViewHolder>(R.layout.driver_oil_record_list_item_2) {

    override fun convert(helper: BaseViewHolder, item: EOilOrdRecord) {
        helper.itemView.findViewById<TextView>(R.id.tv_oil_card_number).text = "关联订单号 " + item.orderId
        helper.itemView.findViewById<TextView>(R.id.tv_date_time).text = item.createTime


        helper.itemView.findViewById<TextView>(R.id.tv_discount_info).text = item.abstractRemark
        // The summary view is hidden when abstractRemark is null or empty. Its text is still
        // assigned first, so nothing from a previous row survives.
        ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tv_discount_info), !TextUtils.isEmpty(item.abstractRemark))

        helper.itemView.findViewById<TextView>(R.id.tv_discount_sum).text = "余额：" + item.sumAccount + "元"
        // The balance line is hidden for a null or empty sumAccount. Without this check the row
        // would read "余额：null元" or "余额：元".
        ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tv_discount_sum), !TextUtils.isEmpty(item.sumAccount))

        val addIcon = helper.itemView.findViewById<ImageView>(R.id.tv_expenditure_label)
        // The icon is made visible on every bind because only the else branch hides it. A recycled
        // row that once showed an unknown type would otherwise stay iconless for a known type.
        ViewUtil.setVisible(addIcon, true)

        // Types "1", "3" and "5" prefix the money with "+", while "2" and "4" prefix it with "-".
        // Each type also sets its own drawable and text color. For example, type "2" with money 50
        // shows "-50". Types "3" and "4" share the same text color.
        when (item.financeType) {
            "1" -> {
                helper.itemView.findViewById<ImageView>(R.id.tv_expenditure_label).setBackgroundResource(R.drawable.oil_finance_icon_1)
                helper.itemView.findViewById<TextView>(R.id.tv_amount).text = "+" + item.money
                helper.itemView.findViewById<TextView>(R.id.tv_amount).setTextColor(Color.parseColor("#4261F9"))
            }
            "2" -> {
                helper.itemView.findViewById<ImageView>(R.id.tv_expenditure_label).setBackgroundResource(R.drawable.oil_finance_icon_2)
                helper.itemView.findViewById<TextView>(R.id.tv_amount).text = "-" + item.money
                helper.itemView.findViewById<TextView>(R.id.tv_amount).setTextColor(Color.parseColor("#FF5A3B"))
            }
            "3" -> {
                helper.itemView.findViewById<ImageView>(R.id.tv_expenditure_label).setBackgroundResource(R.drawable.oil_finance_icon_6)
                helper.itemView.findViewById<TextView>(R.id.tv_amount).text = "+" + item.money
                helper.itemView.findViewById<TextView>(R.id.tv_amount).setTextColor(Color.parseColor("#333333"))
            }
            "4" -> {
                helper.itemView.findViewById<ImageView>(R.id.tv_expenditure_label).setBackgroundResource(R.drawable.oil_finance_icon_3)
                helper.itemView.findViewById<TextView>(R.id.tv_amount).text = "-" + item.money
                helper.itemView.findViewById<TextView>(R.id.tv_amount).setTextColor(Color.parseColor("#333333"))
            }
            "5" -> {
                helper.itemView.findViewById<ImageView>(R.id.tv_expenditure_label).setBackgroundResource(R.drawable.oil_finance_icon_4)
                helper.itemView.findViewById<TextView>(R.id.tv_amount).text = "+" + item.money
                helper.itemView.findViewById<TextView>(R.id.tv_amount).setTextColor(Color.parseColor("#FF8E00"))
            }
            else -> {
                // Any other type, including null, hides the icon and shows the money with no sign.
                ViewUtil.setVisible(helper.itemView.findViewById<ImageView>(R.id.tv_expenditure_label), false)
                helper.itemView.findViewById<TextView>(R.id.tv_amount).text = item.money.toString()
                helper.itemView.findViewById<TextView>(R.id.tv_amount).setTextColor(Color.parseColor("#333333"))
            }
        }

    }

}
