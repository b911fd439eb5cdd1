/*
 * Fills one row per service-station record with name, region, distance, address, business and
 * contact fields. It also makes the contact and navigate icons report their own child clicks.
 */
package com.zalravo.plugin.driver.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceHomeList

class MaintenanceHomeAdapter(
): BaseQuickAdapter<RspMaintenanceHomeList, BaseViewHolder>(R.layout.maintenance_home_fragment_item) {

    override fun convert(helper: BaseViewHolder, item: RspMaintenanceHomeList) {
        // The region line is province and city joined with no separator. Contact fields get fixed
        // label prefixes.
        helper.setText(R.id.tv_name, item.stationName)
            .setText(R.id.tv_address, item.stationProvince + item.stationCity)
            .setText(R.id.tv_distance, item.stationDistance)
            .setText(R.id.tv_detail_address, item.stationAddress)
            .setText(R.id.tv_description, item.mainBusiness)
            .setText(R.id.tv_user_name, "联系人:     " + item.stationRelUser)
            .setText(R.id.tv_user_phone, "联系电话:  " + item.stationRelMobile)

        // Taps on these two icons go to the adapter's item-child-click listener, not the row
        // click.
        helper.addOnClickListener(R.id.iv_contact_him)
            .addOnClickListener(R.id.iv_go_here)
    }
}
