/*
 * Binds each VehicleBean to one row of a vehicle-management list with a circular photo, plate
 * text, ownership label, emission and load text, a coloured review status and a pick-order
 * verification badge. The row's action buttons are filled through MoreButtonLayout: the item and
 * its position are attached, then setGoneView, then a label-to-flag map is filled and passed to
 * show. Rows with ownRelation "2" also get a red delete button and a grey look. Each branch writes
 * the views itself because recycled holders keep what the last item set.
 */
package com.zalravo.certificate.vehiclemanage.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.widget.MoreButtonLayout

class CarOwnerVehicleManagerAdapter(
    var onButtonClickListener: MoreButtonLayout.OnButtonClickListener<VehicleBean>? = null
) : BaseQuickAdapter<VehicleBean, BaseViewHolder>(R.layout.carowner_vehicle_management_item) {
    /**
     * Parsed once per adapter and used only for the verification badge, so binding does not parse
     * these colours again.
     */
    var color_8E8E95 = Color.parseColor("#8E8E95")
    var color_6EB273 = Color.parseColor("#6EB273")
    override fun convert(helper: BaseViewHolder, item: VehicleBean) {
        val view = helper.getView<ImageView>(R.id.iv_car)
        // With no photo URL the local car icon is used; otherwise the image is loaded as a circle,
        // with the same icon as placeholder and error image.
        if (TextUtils.isEmpty(item.plantainUrl)) {
            view.setImageResource(R.drawable.car_icon)
        } else {
            ImgUtil.loadUrl(
                view, HttpURLConfig.getUrlImage(item.plantainUrl), Options.creator()
                    .setCircle(true)
                    .setError(R.drawable.car_icon)
                    .setPlaceholder(R.drawable.car_icon)
            )
        }
        // A trailer plate is joined after a slash, so plate "A1" with trailer "T2" shows "A1/T2";
        // with no trailer only the plate shows.
        helper.setText(
            R.id.tv_plate_number, if (TextUtils.isEmpty(item.trailerPlateNumber)) {
                item.plateNumber
            } else {
                item.plateNumber + "/" + item.trailerPlateNumber
            }
        )
            .setText(R.id.tv_time, item.createdTime)
            .setGone(R.id.tvLease,
                TextUtils.equals("1", item.ownRelation) || TextUtils.equals("2", item.ownRelation) || TextUtils.equals(
                    "3", item.ownRelation
                ))
        // The label passed to setGone above is true only for relations "1" to "3", the same codes
        // that get a non-empty label here.
        helper.setText(R.id.tvLease, when (item.ownRelation) {
            "1" -> "挂靠车辆"
            "2" -> "租赁车辆"
            "3" -> "购买车辆"
            else -> ""
        })
        // Codes "1" to "6" map to the national emission standard labels. An unknown non-empty code
        // maps to "" and then gets the same false flag as an empty code.
        if (!TextUtils.isEmpty(item.emissionStandard)) {
            val emissionStandard = when (item.emissionStandard) {
                "1" -> "国Ⅰ(国一)"
                "2" -> "国Ⅱ(国二)"
                "3" -> "国Ⅲ(国三)"
                "4" -> "国Ⅳ(国四)"
                "5" -> "国Ⅴ(国五)"
                "6" -> "国Ⅵ(国六)"
                else -> ""
            }
            helper.setText(R.id.tv_paifang, emissionStandard)
            helper.setGone(R.id.tv_paifang, !TextUtils.isEmpty(emissionStandard))
        } else {
            helper.setGone(R.id.tv_paifang, false)
        }
        val vehicleFlag = item.vehicleFlag
        // Type "1" (ordinary) and "2" (semi-trailer) add the load, so load "30" with type "2"
        // shows "半挂/30吨". Any other type leaves the text untouched.
        if (TextUtils.equals("1", vehicleFlag)) {
            helper.setText(R.id.bearing_ton, "普通/" + item.vehicleLoad + "吨")
        } else if (TextUtils.equals("2", vehicleFlag)) {
            helper.setText(R.id.bearing_ton, "半挂/" + item.vehicleLoad + "吨")
        }
        val vehicleStatus = item.vehicleStatus
        helper.setText(R.id.tv_state, vehicleStatus)
        // Scrapped is grey, approved is green and every other status is orange-red.
        if (TextUtils.equals(vehicleStatus, "已报废")) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"))
        } else if (TextUtils.equals(vehicleStatus, "审核通过")) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#7ec27e"))
        } else {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff602e"))
        }
        // These four review states are coloured above but then have their text cleared, so the row
        // shows no status for them.
        if (TextUtils.equals("终审通过", vehicleStatus)
            || TextUtils.equals("待初审", vehicleStatus)
            || TextUtils.equals("初审不通过", vehicleStatus)
            || TextUtils.equals("终审不通过", vehicleStatus)
        ) {
            helper.setText(R.id.tv_state, "")
        }
        helper.setGone(R.id.view, item.isView())
        val viewById = helper.getView<TextView>(R.id.tv_pick_statues)
        // The badge appears only when examineType is "1" and examineNewType is "4". An orderVerify
        // of "1" or "2" enables it in green; any other value disables it in grey.
        if (TextUtils.equals("1", item.examineType) && TextUtils.equals(
                "4", item.examineNewType
            )
        ) {
            viewById.visibility = View.VISIBLE
            if(TextUtils.equals("1", item.orderVerify) || TextUtils.equals("2", item.orderVerify)){
                viewById.isEnabled = true
                viewById.setTextColor(color_6EB273)
                viewById.text = "摘单验证已开启"
            }else{
                viewById.isEnabled = false
                viewById.setTextColor(color_8E8E95)
                viewById.text = "摘单验证未开启"
            }
        } else {
            viewById.visibility = View.GONE
        }
        // setGoneView runs before the map is filled and shown, so each bind starts from the flags
        // of this item only.
        val moreButtonLayout = helper.getView<MoreButtonLayout<Any>>(R.id.more_button_layout)
        moreButtonLayout.setAdapterPosition(item, helper.absoluteAdapterPosition, onButtonClickListener)
        moreButtonLayout.setGoneView()
        moreButtonLayout.keyVue.also {
            it.put("挂靠声明签署", item.isShowHangingCarSignBtn)
            it.put("更换挂车申请", item.isShowChangeTrailerBtn)
            it.put("更换挂车详情", item.isShowChangeTrailerDetailBtn)
            it.put("更换挂车重新提交", item.isShowChangeTrailerResubmitBtn)
            // Delete is always offered.
            it.put("删除", true)
            it.put("车辆冻结原因", TextUtils.equals("1", item.freezeType))
            it.put("催审核", item.isShowRemindAuditBtn)
            // One button covers both the risk case and the perfect case.
            it.put("证件异常处理", item.isShowRiskBtn || item.isShowPerfectBtn)
            it.put("重新提交", item.isShowSubmitBtn)
            it.put("同意", item.isShowAgreeBtn)
            it.put("拒绝", item.isShowRefuseBtn)
            it.put("完善排放标准", item.shouldShowCompleteEmissionStandardBtn())
            it.put("申请解冻", item.isApplyUnfreezingBtn)
            // For relation "2" delete becomes the special key, and the callback paints the view
            // for that label red.
            if (TextUtils.equals("2", item.ownRelation)) {
                moreButtonLayout.putSpecialKey("删除")
                moreButtonLayout.setSigleOnCallBackItem { _, t, u ->
                    if (u == "删除") {
                        t.setBackgroundColor(Color.RED)
                    }
                }
            }
        }.let { moreButtonLayout.show(it) }
        // Rows with ownRelation "2" get a grey look (the grey icon only where there is no photo),
        // and the else branch resets every colour and warning view (the image is set above),
        // because holders are recycled and a reused row would otherwise keep the other state.
        if(item.ownRelation == "2"){
            helper.getView<View>(R.id.viewParent).setBackgroundResource(R.drawable.bg_car_management_item)
            if (TextUtils.isEmpty(item.plantainUrl)) {
                helper.setImageResource(R.id.iv_car,R.drawable.car_icon_gray)
            }
            helper.setTextColor(R.id.tv_plate_number, Color.parseColor("#AAAAAA"))
                .setTextColor(R.id.bearing_ton, Color.parseColor("#AAAAAA"))
                .setTextColor(R.id.tv_time, Color.parseColor("#AAAAAA"))
                .setGone(R.id.ll_warning,true)
        }else{
            helper.setBackgroundColor(R.id.viewParent, Color.parseColor("#FFFFFF"))
                .setTextColor(R.id.tv_plate_number, Color.parseColor("#333333"))
                .setTextColor(R.id.bearing_ton, Color.parseColor("#666666"))
                .setTextColor(R.id.tv_time, Color.parseColor("#999999"))
                .setGone(R.id.ll_warning,false)
        }
    }
}
