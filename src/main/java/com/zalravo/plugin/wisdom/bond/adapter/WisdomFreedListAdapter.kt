/*
 * Binds each freeze or release record into a row of wisdom_freed_list_item. financeType picks the
 * amount's label, sign and text colour. The title, abstract, time and subsidiary name are filled
 * the same way as in the bond list rows.
 */
package com.zalravo.plugin.wisdom.bond.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.req.RspWisdomFreedAccount

class WisdomFreedListAdapter : BaseQuickAdapter<RspWisdomFreedAccount, BaseViewHolder>(R.layout.wisdom_freed_list_item) {
    override fun convert(helper: BaseViewHolder, item: RspWisdomFreedAccount) {
        //1  冻结 2 释放
        var showMoneyStr = ""
        if (TextUtils.equals(item.financeType, "1")) {
            // Type "1": a money of 80 becomes "冻结 +80元", with a plus sign.
            showMoneyStr = "冻结 +${item.money}元"
            helper.setTextColor(R.id.tv_money, Color.parseColor("#ff602e"))
        } else if (TextUtils.equals(item.financeType, "2")) {
            // Type "2": a money of 80 becomes "释放 -80元", with a minus sign.
            showMoneyStr = "释放 -${item.money}元"
            helper.setTextColor(R.id.tv_money, Color.parseColor("#2dab02"))
        }
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_abstract, if (TextUtils.isEmpty(item.abstractRemark)) "摘要：--" else "摘要：${item.abstractRemark}")
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_company_name, item.subsidiaryName)
            .setText(R.id.tv_money, showMoneyStr)

    }
}
