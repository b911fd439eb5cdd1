/*
 * Opens the scene for a prepay discount response by passing its orderId, which may be null, to
 * openSence, and only while the fragment has an activity.
 */
package com.zalravo.plugin.wisdom.home

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.req.RspQueryPrepayDiscountBook

/**
 * 按预付优惠单号打开对应场景
 */
internal class PrepayDiscountOpenScene(
    private val fragment: WisdomHomeFragmentNew,
    private val rsp: BaseRsp<RspQueryPrepayDiscountBook>
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            fragment.initViewModel().openSence(it, rsp.data?.orderId)
        }
    }
}
