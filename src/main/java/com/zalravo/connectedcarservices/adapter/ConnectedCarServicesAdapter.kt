/*
 * Renders each vehicle in the connected car list as one row: plate number, status text and its
 * color, a plate color icon, and up to three action buttons whose clicks go to the adapter's child
 * click listener. Text, color and icon all come from the extension functions on
 * RspVnetVehicleListItem, so row appearance is changed there.
 */
package com.zalravo.connectedcarservices.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.connectedcarservices.model.req.RspVnetVehicleListItem
import com.zalravo.connectedcarservices.model.req.getPlateColorRes
import com.zalravo.connectedcarservices.model.req.getStatusColor
import com.zalravo.connectedcarservices.model.req.getStatusStr

/**
 * Binds one vehicle row; the item layout comes from R.layout while the status view ids come from
 * the com.zalravo.pluginreact R class.
 */
class ConnectedCarServicesAdapter : BaseQuickAdapter<RspVnetVehicleListItem, BaseViewHolder>(
    R.layout.connected_car_services_item
) {
    /**
     * Runs as each row is bound; each call sets every view, so a reused row never keeps the
     * previous vehicle's values.
     */
    override fun convert(helper: BaseViewHolder, item: RspVnetVehicleListItem) {
        // Button visibility compares each flag with true, so a missing button object or a null
        // flag counts the same as false.
        helper.setText(R.id.tv_truck_number, item.plateNumber)
            .setText(com.zalravo.pluginreact.R.id.tv_status, item.getStatusStr())
            .setTextColor(com.zalravo.pluginreact.R.id.tv_status, item.getStatusColor())
            //车牌颜色
            .setImageResource(R.id.iv_truck_num_color, item.getPlateColorRes())
            //轨迹按钮
            .addOnClickListener(R.id.iv_trunk)
            //定位按钮
            .addOnClickListener(R.id.iv_location)
            //实时信息按钮
            .addOnClickListener(R.id.iv_real_info)
            .setGone(R.id.iv_trunk,item.button?.trajectoryButton== true)
            .setGone(R.id.iv_location,item.button?.positioningButton==true)
            .setGone(R.id.iv_real_info,item.button?.realDateButton==true)
    }
}
