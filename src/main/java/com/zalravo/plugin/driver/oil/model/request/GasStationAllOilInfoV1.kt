/*
 * Holds display data for one oil grade at a gas station, as an entry in a list with several item
 * types.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GasStationAllOilInfoV1(
    var name: String = "",
    var oilModel: String? = null,
    var oilMinOriginalPrice: String? = null,
    var oilMinPrice: String? = null,
    var oilMinPriceValue: String? = null,
    var oilMinPriceUnit: String? = null,
    var oilMinRefPrice: String? = null,
    var itemTypes: Int = 2,
    var oilType: String? = null,
    //用于展示温馨提示的toast
    var showToast: Boolean = false,
) : MultiItemEntity {
    /**
     * The view type is whatever itemTypes holds, so it is 2 unless the caller changes it.
     */
    override fun getItemType(): Int = itemTypes
}
