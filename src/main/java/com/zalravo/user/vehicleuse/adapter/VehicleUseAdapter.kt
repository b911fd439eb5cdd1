/*
 * Binds one vehicle-use request to a row of vehicle_use_item, filling in time, applicant and plate
 * number and switching the action area by state. Pending rows ("0") show agree and reject buttons.
 * Rows in states "1" to "3" hide those buttons and show a status label instead.
 */
package com.zalravo.user.vehicleuse.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.vehicleuse.bean.VehicleUseBean

class VehicleUseAdapter  : BaseQuickAdapter<VehicleUseBean, BaseViewHolder>(R.layout.vehicle_use_item) {
    /**
     * Every branch sets all five views because rows are reused; a state outside "0" to "3", null
     * included, changes no visibility.
     */
    override fun convert(helper: BaseViewHolder, item: VehicleUseBean) {
        // These ids are the ones the activity's onItemChildClick tells apart.
        helper.addOnClickListener(R.id.tv_source_details)
        helper.addOnClickListener(R.id.tv_reject)
        helper.addOnClickListener(R.id.tv_agree)
        helper.setText(R.id.tv_apply_time, "申请时间："+item.createdTime)
        helper.setText(R.id.tv_apply_person, "申请人："+item.createdByName)
        helper.setText(R.id.tv_plate_number, "车牌号："+item.plateNumber)
        val state = item.state
        //待审核
        if (TextUtils.equals(state,"0")){
            // setGone with true shows the view, so here the dividers and buttons appear and the
            // status text is hidden.
            helper.setGone(R.id.view1,true)
            helper.setGone(R.id.view_2,true)
            helper.setGone(R.id.tv_agree,true)
            helper.setGone(R.id.tv_reject,true)
            helper.setGone(R.id.tv_state,false)

        }
        //通过
        else if (TextUtils.equals(state,"1")){
            helper.setGone(R.id.view1,false)
            helper.setGone(R.id.view_2,false)
            helper.setGone(R.id.tv_agree,false)
            helper.setGone(R.id.tv_reject,false)
            helper.setGone(R.id.tv_state,true)
            helper.setText(R.id.tv_state,"状态： "+"已同意")
        }
        //驳回
        else if (TextUtils.equals(state,"2")){
            helper.setGone(R.id.view1,false)
            helper.setGone(R.id.view_2,false)
            helper.setGone(R.id.tv_agree,false)
            helper.setGone(R.id.tv_reject,false)
            helper.setGone(R.id.tv_state,true)
            helper.setText(R.id.tv_state,"状态： "+"已拒绝")
        }
        //已失效
        else if (TextUtils.equals(state,"3")){
            helper.setGone(R.id.view1,false)
            helper.setGone(R.id.view_2,false)
            helper.setGone(R.id.tv_agree,false)
            helper.setGone(R.id.tv_reject,false)
            helper.setGone(R.id.tv_state,true)
            helper.setText(R.id.tv_state,"状态： "+"已失效")
        }

    }
}
