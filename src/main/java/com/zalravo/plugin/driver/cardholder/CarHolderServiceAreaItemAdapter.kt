package com.zalravo.plugin.driver.cardholder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.cardholder.model.EServiceAreaInfoItem

/**
 * 沿途服务区列表：显示服务区名称
 */
class CarHolderServiceAreaItemAdapter : BaseQuickAdapter<EServiceAreaInfoItem, BaseViewHolder>(
    R.layout.driver_carholder_service_area_adapter
) {
    /**
     * Called for each bound row. Only the service name is shown.
     */
    override fun convert(helper: BaseViewHolder, item: EServiceAreaInfoItem) {
        helper.setText(R.id.tvName, item.serviceName)
    }
}
