/*
 * Shows each violation record as one list row. Price and score stay strings and get a unit suffix
 * added, so a price of "200" is shown as "200" with a currency mark after it.
 */
package com.zalravo.plugin.driver.peccancy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.peccancy.model.RViolation

class DriverPeccancyResultAdapter : BaseQuickAdapter<RViolation, BaseViewHolder>(R.layout.driver_peccancy_result_list_item) {
    override fun convert(helper: BaseViewHolder, item: RViolation) {
        helper
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_address, item.address)
                .setText(R.id.tv_money,"" + item.price + "元")
                .setText(R.id.tv_count, item.score+"分")
    }
}
