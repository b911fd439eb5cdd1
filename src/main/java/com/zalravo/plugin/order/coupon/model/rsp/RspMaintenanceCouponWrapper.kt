package com.zalravo.plugin.order.coupon.model.rsp

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 保养券列表项：type 0未使用 1已使用 2已过期，决定列表项布局
 */
data class RspMaintenanceCouponWrapper(var data: RspMaintenanceCoupon = RspMaintenanceCoupon(), var type: Int = 0) :
    MultiItemEntity {

    override fun getItemType(): Int {
        return type
    }
}
