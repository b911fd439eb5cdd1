/*
 * Binds OilBookItem rows into driver_oil_energy_special_item, showing only the deposit amount with
 * a yen sign and no account name.
 */
package com.zalravo.plugin.driver.oil.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.OilBookItem

class OilEnergySpecialAdapter : BaseQuickAdapter<OilBookItem, BaseViewHolder>(R.layout.driver_oil_energy_special_item) {
    override fun convert(helper: BaseViewHolder, item: OilBookItem) {
        // 显示账户金额，如果为 null 则显示 0.00
        helper.setText(R.id.tv_account_money, "¥" + (item.depositMoney?:"0.00"))
    }
}
