package com.zalravo.plugin.order.coupon.model.req

import androidx.annotation.IntDef
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCoupon

/**
 * 描述：查询保养优惠券列表
 */
data class ReqMaintenanceCoupon(
    //查询条件 1未使用 2已使用 3已过期
    var queryType: Int = 0,
    var current: Int = 1,
    var size: Int = 10
) : BaseOrderRequest<BaseRsp<PageList<RspMaintenanceCoupon>>>(
    "oilcard-app/repairCoupon/queryList"
) {

    /**
     * These values are client-side indexes, one below the server's queryType codes; the caller
     * (MaintenanceCouponFragmentModel) adds 1 before sending.
     */
    companion object {
        /** 未使用 */
        const val QUERY_TYPE_UN_USED = 0

        /** 已使用 */
        const val QUERY_TYPE_USED = 1

        /** 已过期 */
        const val QUERY_TYPE_EXPIRED = 2
    }

    /**
     * Source-only retention: lint checks callers, but nothing is enforced at runtime.
     */
    @IntDef(QUERY_TYPE_UN_USED, QUERY_TYPE_USED, QUERY_TYPE_EXPIRED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class QueryType
}
