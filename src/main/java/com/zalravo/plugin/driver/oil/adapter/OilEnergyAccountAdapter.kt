/*
 * Lists energy accounts, showing each name and its deposit prefixed with "¥". A null name becomes
 * empty and a null deposit shows "¥0.00". The divider is hidden under the last row.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.OilBookItem

/**
 * 能源账户适配器
 */
class OilEnergyAccountAdapter : BaseQuickAdapter<OilBookItem, BaseViewHolder>(R.layout.driver_oil_energy_account_item) {

    override fun convert(helper: BaseViewHolder, item: OilBookItem) {
        helper.setText(R.id.tv_account_name, item.bookName ?: "")
            .setText(R.id.tv_account_money, "¥" + (item.depositMoney ?: "0.00"))
        // 根据位置设置分隔线可见性（最后一条隐藏）
        val divider = helper.getView<View>(R.id.divider)
        // adapterPosition counts any header while data.size does not. With no header and three
        // items, positions 0 and 1 show the divider and position 2 hides it.
        divider?.visibility = if (helper.adapterPosition < data.size - 1) View.VISIBLE else View.GONE
    }
}
