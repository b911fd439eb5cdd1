/*
 * Describes a paged query of the user's coupons, sent to the coupon list endpoint and answered
 * with a page of RspUserCoupon; queryType picks the status, while current and size pick the page.
 */
package com.zalravo.plugin.order.coupon.model.req

import androidx.annotation.IntDef
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.coupon.model.rsp.RspUserCoupon
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 *    desc   : 根据条件查询用户优惠卷列表
 */
data class ReqQueryUserCouponList(
    var queryType: Int = 0, // "0"：未使用、"1"：已使用、"2"：过期
    var current: Int = 1,
    var size: Int = 10,
    /*优惠券查询类型 1：卡券详情列表；2：订单详情； 3：下单选择优惠券；*/
    @QueryType
    var selectType: Int = 1,
) : BaseOrderRequest<BaseRsp<PageList<RspUserCoupon>?>>("ims-app/coupon/queryUserCouponList") {

    /**
     * Status codes for queryType (unused, used and expired), matching its inline comment.
     */
    companion object {
        const val QUERY_TYPE_UN_USED = 0
        const val QUERY_TYPE_USED = 1
        const val QUERY_TYPE_EXPIRED = 2
    }

    @IntDef(
        QUERY_TYPE_UN_USED,
        QUERY_TYPE_USED,
        QUERY_TYPE_EXPIRED,
    )
    /**
     * SOURCE retention keeps the IntDef check at lint time only.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class QueryType {

    }
}
