/*
 * Binds each bond account record into one row of wisdom_bond_list_item, filling its title,
 * abstract, creation time, subsidiary name and amount.
 */
package com.zalravo.plugin.wisdom.bond.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.req.RspWisdomBondAccount

class WisdomBondListAdapter : BaseQuickAdapter<RspWisdomBondAccount, BaseViewHolder>(R.layout.wisdom_bond_list_item) {
    override fun convert(helper: BaseViewHolder, item: RspWisdomBondAccount) {
        // A null or empty abstract shows "摘要：--". Money gets the 元 suffix, so a money of 150.00
        // reads "150.00元".
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_abstract, if (TextUtils.isEmpty(item.abstractRemark)) "摘要：--" else "摘要：${item.abstractRemark}")
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_company_name, item.subsidiaryName)
            .setText(R.id.tv_money, "${item.money}元")

    }
}
