/*
 * Bundles two string flags with a ShipmentsDiscountCard list; activityId may be omitted when
 * constructing.
 */
package com.zalravo.plugin.order.shipments.entity

data class EShipCard(
    //是否显示首页卡
    var discountCardFlag: String,
    //是否按照条件自动购买
    var discountCardBuyFlag: String,
    //货主卡列表
    var discountCardArray: List<ShipmentsDiscountCard>,
    //默认货主自由选择   如果有挑选的货主卡的ID
    var activityId: String = "",
)
