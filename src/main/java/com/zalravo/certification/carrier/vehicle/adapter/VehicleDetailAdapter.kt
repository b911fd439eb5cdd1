/*
 * Binds each AnnuallyItem to one vehicle_detail_item row, filling its upload view with the item's
 * name and eImage, with deletion turned off.
 */
package com.zalravo.certification.carrier.vehicle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.req.AnnuallyItem
import com.zalravo.certification.widget.ComCertificationUploadImgView

class VehicleDetailAdapter : BaseQuickAdapter<AnnuallyItem, BaseViewHolder?>(R.layout.vehicle_detail_item) {
    override fun convert(helper: BaseViewHolder?, item: AnnuallyItem?) {
        helper?.let {
            // A null item returns before any view is set, so the row keeps whatever it showed
            // before.
            if (item == null) {
                return
            }
            it.getView<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewX)
                .setCanDelete(false)
                .setTvTitle1(item.name)
                .setImgRes(item.eImage)
        }
    }
}
