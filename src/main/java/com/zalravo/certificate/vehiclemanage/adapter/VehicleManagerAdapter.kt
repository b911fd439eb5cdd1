/*
 * Binds VehicleBean rows for the other vehicle list layout, with the same image, plate, load,
 * status-colour and emission steps as the car-owner adapter. The first button uses a label taken
 * from the item, personCarBtnTxt, and is always styled as the special key. The grey look for
 * relation "2" rows applies only when the logged-in user's relation reports isBoss.
 */
package com.zalravo.certificate.vehiclemanage.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.widget.MoreButtonLayout

class VehicleManagerAdapter(
    var onButtonClickListener: MoreButtonLayout.OnButtonClickListener<VehicleBean>? = null
) : BaseQuickAdapter<VehicleBean, BaseViewHolder>(R.layout.vehicle_management_item) {
    override fun convert(helper: BaseViewHolder, item: VehicleBean) {
        val view = helper.getView<ImageView>(R.id.iv_car)
        // A null or empty URL falls back to the local icon, and a real URL is loaded round with
        // that icon as placeholder and error image.
        if (item.plantainUrl.isNullOrEmpty()) {
            view.setImageResource(R.drawable.car_icon)
        } else {
            ImgUtil.loadUrl(
                view, HttpURLConfig.getUrlImage(item.plantainUrl), Options.creator()
                    .setCircle(true)
                    .setError(R.drawable.car_icon)
                    .setPlaceholder(R.drawable.car_icon)
            )
        }
        helper.setText(
            R.id.tv_plate_number, if (TextUtils.isEmpty(item.trailerPlateNumber)) {
                item.plateNumber
            } else {
                item.plateNumber + "/" + item.trailerPlateNumber
            }
        )
            .setText(R.id.tv_time, item.createdTime)
        val vehicleFlag = item.vehicleFlag
        // Only types "1" and "2" write the load text, for example "普通/20吨" for type "1" and load
        // "20".
        if (vehicleFlag == "1") {
            helper.setText(R.id.bearing_ton, "普通/" + item.vehicleLoad + "吨")
        } else if (vehicleFlag == "2") {
            helper.setText(R.id.bearing_ton, "半挂/" + item.vehicleLoad + "吨")
        }
        helper.setText(R.id.tv_state, item.vehicleStatus)
        val vehicleStatus = item.vehicleStatus
        // Status text is shown as-is. Scrapped is grey, approved is green and anything else is
        // orange-red.
        if (vehicleStatus == "已报废") {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"))
        } else if (vehicleStatus == "审核通过") {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#7ec27e"))
        } else {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff602e"))
        }

        // The flag comes from the raw code, not the mapped label. So any non-empty code gives
        // true, even one that maps to "".
        helper.setText(
            R.id.tv_paifang,
            when (item.emissionStandard) {
                "1" -> "国Ⅰ(国一)"
                "2" -> "国Ⅱ(国二)"
                "3" -> "国Ⅲ(国三)"
                "4" -> "国Ⅳ(国四)"
                "5" -> "国Ⅴ(国五)"
                "6" -> "国Ⅵ(国六)"
                else -> ""
            }
        )
            .setGone(R.id.tv_paifang,!item.emissionStandard.isNullOrEmpty())
        val moreButtonLayout = helper.getView<MoreButtonLayout<Any>>(R.id.more_button_layout)
        moreButtonLayout.setAdapterPosition(item, helper.absoluteAdapterPosition, onButtonClickListener)
        moreButtonLayout.setGoneView()
        moreButtonLayout.keyVue.also {
            // The key is the item's own button text, so its label changes per row, while
            // isPersonCarBtn decides the flag.
            it.put(item.personCarBtnTxt, item.isPersonCarBtn)
            it.put("挂靠声明签署", item.isShowHangingCarSignBtn)
            it.put("更换挂车申请", item.isShowChangeTrailerBtn)
            it.put("更换挂车详情", item.isShowChangeTrailerDetailBtn)
            it.put("更换挂车重新提交", item.isShowChangeTrailerResubmitBtn)
            it.put("删除", true)
            it.put("车辆冻结原因", TextUtils.equals("1", item.freezeType))
            it.put("催审核", item.isShowRemindAuditBtn)
            it.put("完善排放标准", item.shouldShowCompleteEmissionStandardBtn())
            it.put("证件异常处理", item.isShowRiskBtn)
            it.put("补充资料", item.isShowSupplementLicenseBtn)
            it.put("申请解冻", item.isApplyUnfreezingBtn)
            it.put("重新提交", item.isShowSubmitBtn)
        }.let {
            // That item-named button gets white text on an orange rounded background. The view may
            // be null, so it is styled only when present.
            moreButtonLayout.putSpecialKey(item.personCarBtnTxt).setSigleOnCallBackItem { _, t, _ ->
                t?.setTextColor(Color.WHITE)
                t?.setBackgroundResource(R.drawable.ui_shape_ff6108_solid_5radius)
            }
            moreButtonLayout.show(it)
        }
        if(item.ownRelation == "2"){
            // The chain is null-safe: with no login or relation, the check is false and the row's
            // colours are not changed.
            if(CommServer.getUserServer().login?.relation?.isBoss == true){
                if (item.plantainUrl.isNullOrEmpty()) {
                    helper.setImageResource(R.id.iv_car,R.drawable.car_icon_gray)
                }
                helper.setBackgroundColor(R.id.viewParent, Color.parseColor("#F7F7F7"))
                    .setTextColor(R.id.tv_plate_number, Color.parseColor("#AAAAAA"))
                    .setTextColor(R.id.bearing_ton, Color.parseColor("#AAAAAA"))
                    .setTextColor(R.id.tv_time, Color.parseColor("#AAAAAA"))
            }
        }else{
            // Every other relation gets the normal white background and dark text colours.
            helper.setBackgroundColor(R.id.viewParent, Color.parseColor("#FFFFFF"))
                .setTextColor(R.id.tv_plate_number, Color.parseColor("#333333"))
                .setTextColor(R.id.bearing_ton, Color.parseColor("#666666"))
                .setTextColor(R.id.tv_time, Color.parseColor("#999999"))
        }
    }
}
