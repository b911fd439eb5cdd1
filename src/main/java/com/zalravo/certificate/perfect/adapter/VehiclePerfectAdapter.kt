/*
 * Binds each RspVehiclePerfect to one vehicle_perfect_item row by filling that row's upload image
 * view with the item's two titles and the error text from showMsg().
 */
package com.zalravo.certificate.perfect.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.req.RspVehiclePerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.showMsg
import com.zalravo.certification.widget.ComCertificationUploadImgView

class VehiclePerfectAdapter :
    BaseQuickAdapter<RspVehiclePerfect, BaseViewHolder>(R.layout.vehicle_perfect_item){

    /**
     * Runs for each row as it is bound, so a recycled row always gets the current item's titles
     * and message.
     */
    override fun convert(helper: BaseViewHolder, item: RspVehiclePerfect) {
        helper.apply {
            getView<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView)
                .setTvTitle1(item.title1)
                .setTvTitle2(item.title2)
                .setErrorMsg(item.showMsg())
        }
    }

}
