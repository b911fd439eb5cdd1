/*
 * Binds each VehicleBean to one row of a vehicle list, covering an image, plate text, load type, a
 * colored status, an order-verification badge, an emission label and a MoreButtonLayout of
 * actions. convert runs for every bound row and sets each view from the item alone. The click
 * listener is kept in a field and handed to each row's button layout while that row is bound, so
 * setOnButtonClickListener should be called before rows are bound.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.adapter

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

class EnterPriseVehicleManagerAdapterV1 : BaseQuickAdapter<VehicleBean, BaseViewHolder>(R.layout.enter_prise_vehicle_management_item) {

    private var onButtonClickListener: MoreButtonLayout.OnButtonClickListener<VehicleBean>? = null

    private var listStatus: String? = ""

    override fun convert(helper: BaseViewHolder, item: VehicleBean) {
        var imgCar = helper.getView(R.id.iv_car) as ImageView
        // With no plantainUrl, the static car icon is used. Otherwise the path is expanded by
        // HttpURLConfig.getUrlImage and loaded as a circle, with the same icon as placeholder and
        // error image.
        if (TextUtils.isEmpty(item.plantainUrl)) {
            imgCar.setImageResource(R.drawable.car_icon)
        } else {
            ImgUtil.loadUrl(imgCar, HttpURLConfig.getUrlImage(item.plantainUrl), Options.creator()
                    .setCircle(true)
                    .setError(R.drawable.car_icon)
                    .setPlaceholder(R.drawable.car_icon))
        }
        //车牌号显示，有挂车时用/拼接挂车车牌
        val checkPlate = if (TextUtils.isEmpty(item.trailerPlateNumber)) {
            item.plateNumber
        } else {
            "${item.plateNumber}/${item.trailerPlateNumber}"
        }
        // For plate A123 with trailer B456 this shows A123/B456. With an empty trailer plate it
        // shows just A123.
        helper.setText(R.id.tv_plate_number, checkPlate)
        // The cold-chain icon's setGone flag is true only when isRefrigeratedTruck is the string
        // 1.
        helper.setGone(R.id.img_cold, TextUtils.equals("1", item.isRefrigeratedTruck))

        helper.setText(R.id.tv_time, item.createdTime)


        // vehicleFlag 1 prefixes the load with the word for ordinary and 2 with the word for
        // semi-trailer, so a load of 30 with flag 2 gives 半挂/30吨. Any other flag leaves this text
        // as it was.
        if (TextUtils.equals("1", item.vehicleFlag)) {
            helper.setText(R.id.bearing_ton, "普通/${item.vehicleLoad}吨")
        } else if (TextUtils.equals("2", item.vehicleFlag)) {
            helper.setText(R.id.bearing_ton, "半挂/${item.vehicleLoad}吨")
        }
        val vehicleStatus = item.vehicleStatus
        // The status text is shown as received. The exact text for scrapped is grey, the text for
        // approved is green, and anything else, null included, gets #ff602e.
        helper.setText(R.id.tv_state, vehicleStatus)
        //----- 状态颜色
        if (vehicleStatus == "已报废") {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"))
        } else if (vehicleStatus == "审核通过") {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#7ec27e"))
        } else {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff602e"))
        }
        var pickStatues = helper.getView(R.id.tv_pick_statues) as TextView

        // The badge appears only when examineType is 1 and orderVerify is non-empty. orderVerify 1
        // gives an enabled green label; any other non-empty value gives a disabled grey label.
        if (TextUtils.equals("1", item.examineType) && !TextUtils.isEmpty(item.orderVerify)) {
            pickStatues.visibility = View.VISIBLE
            if (TextUtils.equals("1", item.orderVerify)) {
                pickStatues.isEnabled = true
                pickStatues.setTextColor(Color.parseColor("#6EB273"))
                pickStatues.text = "摘单验证已开启"
            } else {
                pickStatues.isEnabled = false
                pickStatues.setTextColor(Color.parseColor("#8E8E95"))
                pickStatues.text = "摘单验证未开启"
            }
        } else {
            pickStatues.visibility = View.GONE
        }

        //排放标准
        if (!TextUtils.isEmpty(item.emissionStandard)) {
            helper.setGone(R.id.tv_paifang, true)
            var name = ""
            when (item.emissionStandard) {
                "1" -> {
                    name = "国Ⅰ(国一)"
                }
                "2" -> {
                    name = "国Ⅱ(国二)"
                }
                "3" -> {
                    name = "国Ⅲ(国三)"
                }
                "4" -> {
                    name = "国Ⅳ(国四)"
                }
                "5" -> {
                    name = "国Ⅴ(国五)"
                }
                "6" -> {
                    name = "国Ⅵ(国六)"
                }
            }
            helper.setText(R.id.tv_paifang, name)
        } else {
            helper.setGone(R.id.tv_paifang, false)
        }

        // The layout gets this row's item, its absolute adapter position and the listener held at
        // the moment of binding.
        var moreButtonLayout = helper.getView<MoreButtonLayout<Any>>(R.id.more_button_layout)
        moreButtonLayout.setAdapterPosition(item, helper.absoluteAdapterPosition, onButtonClickListener)
        moreButtonLayout.setGoneView()
        // Each entry pairs a button label with its visibility flag. Delete is always true, and
        // both the certificate-exception and the complete-info buttons follow isShowRiskBtn.
        moreButtonLayout.keyVue.let {
            it.put("更换挂车申请", item.isShowChangeTrailerBtn)
            it.put("更换挂车详情", item.isShowChangeTrailerDetailBtn)
            it.put("更换挂车重新提交", item.isShowChangeTrailerResubmitBtn)
            it.put("删除", true)
            it.put("车辆冻结原因", TextUtils.equals("1", item.freezeType))
            it.put("催审核", item.isShowRemindAuditBtn)
            it.put("证件异常处理", item.isShowRiskBtn)
            it.put("完善排放标准", item.shouldShowCompleteEmissionStandardBtn())
            it.put("重新提交", item.isShowSubmitBtn)
            it.put("申请解冻", item.isApplyUnfreezingBtn)
            it.put("冷机信息", TextUtils.equals("1", item.isRefrigeratedTruck))
            it.put("去完善", item.isShowRiskBtn)
        }

        // show receives the layout's own keyVue only after all twelve entries for this item are
        // written.
        moreButtonLayout.show(moreButtonLayout.keyVue)
    }

    /**
     * convert reads this field at bind time, so the new listener reaches only rows bound after
     * this call.
     */
    fun setOnButtonClickListener(onButtonClickListener: MoreButtonLayout.OnButtonClickListener<VehicleBean>) {
        this.onButtonClickListener = onButtonClickListener
    }


    /**
     * 设置列表状态
     */
    fun setListStatus(listStatus: String?) {
        this.listStatus = listStatus
    }
}
