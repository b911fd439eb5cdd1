/*
 * Binds each published empty-truck entry to a row showing route, plate, publish time, a combined
 * cargo and vehicle text, an optional expected price and the empty period. Which action buttons
 * appear and which tag image is used depend on emptyVehicleFlag (0, 1, 2 or other) and on
 * haveResourceFlag. Cancel, edit and retry-publish clicks are registered as child clicks for the
 * owning screen to handle. The seek-cargo view instead opens EmptyTruckRecommendCargoListActivity
 * directly.
 */
package com.zalravo.user.emptytruck.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.emptytruck.EmptyTruckRecommendCargoListActivity
import com.zalravo.user.emptytruck.model.resp.EmptyTruckListItemBean

class EmptyTruckListAdapter : BaseQuickAdapter<EmptyTruckListItemBean, BaseViewHolder>(R.layout.item_empty_truck_list_layout) {
    override fun convert(helper: BaseViewHolder?, item: EmptyTruckListItemBean?) {
        helper?.setText(R.id.tv_start_city, item?.despatchPlace + " --> " + item?.deliverPlace)
        helper?.setText(R.id.text_car_number, item?.plateNumber)
        helper?.setText(R.id.tv_publish_time, "发布时间  " + item?.createdTime)
        // Each part is appended only when it is non-empty; for example, name "A", length "9.6" and
        // type "B" give "A 9.6米|B".
        val car = StringBuilder()
        if (!TextUtils.isEmpty(item?.cargoName)) {
            car.append(item?.cargoName).append(" ")
        }
        if (!TextUtils.isEmpty(item?.vehicleLength)) {
            car.append("${item?.vehicleLength}米")
        }
        if (!TextUtils.isEmpty(item?.vehicleType)) {
            car.append("|").append(item?.vehicleType)
        }
        helper?.setText(R.id.tv_truck_info, car)
        // The three price views are toggled together; setVisible(false) makes them invisible, so
        // they keep their space, unlike setGone.
        val tvPrice = !TextUtils.isEmpty(item?.expectedPrice)
        if (tvPrice) {
            helper?.setVisible(R.id.tv_exp_price, true)
            helper?.setVisible(R.id.tv_exp_price_tag, true)
            helper?.setVisible(com.zalravo.pluginreact.R.id.tv_price_tag, true)
            helper?.setText(R.id.tv_exp_price, item?.expectedPrice)
        } else {
            helper?.setVisible(R.id.tv_exp_price, false)
            helper?.setVisible(R.id.tv_exp_price_tag, false)
            helper?.setVisible(com.zalravo.pluginreact.R.id.tv_price_tag, false)
        }
        helper?.setText(R.id.tv_empty_truck_time, "空车日期  ${item?.vehicleEmptyStartTime} 至 ${item?.vehicleEmptyEndTime}")
        // setGone(id, true) shows a view and false removes it. Flag 0 shows cancel, edit and seek
        // and hides retry; flags 1 and 2 show only retry; any other value hides all four.
        if (item?.emptyVehicleFlag == 0) {
            helper?.setGone(R.id.iv_cancel_btn, true)
            helper?.setGone(R.id.iv_edit_btn, true)
            helper?.setGone(R.id.iv_seek_cargo, true)
            helper?.setGone(R.id.iv_retry_publish, false)
        } else if (item?.emptyVehicleFlag == 1 || item?.emptyVehicleFlag == 2) {
            helper?.setGone(R.id.iv_retry_publish, true)
            helper?.setGone(R.id.iv_cancel_btn, false)
            helper?.setGone(R.id.iv_edit_btn, false)
            helper?.setGone(R.id.iv_seek_cargo, false)
        } else {
            helper?.setGone(R.id.iv_cancel_btn, false)
            helper?.setGone(R.id.iv_edit_btn, false)
            helper?.setGone(R.id.iv_seek_cargo, false)
            helper?.setGone(R.id.iv_retry_publish, false)
        }
        // The seeking indicator appears only for flag 0 with no resource, and it then replaces the
        // seek button shown above.
        if (item?.haveResourceFlag == 1|| item?.emptyVehicleFlag != 0 ) {
            helper?.setGone(R.id.iv_seeking_cargo, false)
        } else {
            helper?.setGone(R.id.iv_seeking_cargo, true)
            helper?.setGone(R.id.iv_seek_cargo, false)
        }
        // Flag values other than 0, 1 and 2 leave the tag background as it was.
        if (item?.emptyVehicleFlag == 0) {
            helper?.setBackgroundRes(R.id.iv_tag, R.drawable.effective)
        } else if (item?.emptyVehicleFlag == 1) {
            helper?.setBackgroundRes(R.id.iv_tag, R.drawable.lose_efficacy)
        } else if (item?.emptyVehicleFlag == 2) {
            helper?.setBackgroundRes(R.id.iv_tag, R.drawable.ic_yzd)
        }
        helper?.addOnClickListener(R.id.iv_cancel_btn)
        helper?.addOnClickListener(R.id.iv_edit_btn)
        helper?.addOnClickListener(R.id.iv_retry_publish)

        // The listener is replaced on every bind. It acts only for flag 0, the same case in which
        // the seek button can be visible.
        helper?.getView<LinearLayout>(R.id.iv_seek_cargo)?.setOnClickListener{
            if(item?.emptyVehicleFlag == 0){
                EmptyTruckRecommendCargoListActivity.start(mContext, item?.emptyVehicleId)
            }

        }
    }
}
