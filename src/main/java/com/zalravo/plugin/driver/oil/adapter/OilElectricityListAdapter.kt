/*
 * Binds each electricity price period row. It shows an icon chosen by type, the time as
 * "startTime-endTime", and the oil, electrical and service prices unchanged.
 */
package com.zalravo.plugin.driver.oil.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.RspElectricityStationPriceInfo

class OilElectricityListAdapter : BaseQuickAdapter<RspElectricityStationPriceInfo, BaseViewHolder>(R.layout.oil_electricity_info_list_item) {
    override fun convert(helper: BaseViewHolder, item: RspElectricityStationPriceInfo) {
        // Types 1 and 3 have their own icons. Type 2 and any other value, e.g. 0, fall back to
        // icon_oil_d_pg.
        helper.setImageResource(R.id.iv_icon,when(item.type){
            1 ->R.drawable.icon_oil_d_pgs
            2 ->R.drawable.icon_oil_d_pg
            3 ->R.drawable.icon_oil_d_pgf
            else ->R.drawable.icon_oil_d_pg
        }).setText(R.id.tv_time, item.startTime+"-"+item.endTime)
            .setText(R.id.tv_oilPrice, item.oilPrice)
            .setText(R.id.tv_electricalPrice, item.electricalPrice)
            .setText(R.id.tv_servicePrice, item.servicePrice)
    }
}
