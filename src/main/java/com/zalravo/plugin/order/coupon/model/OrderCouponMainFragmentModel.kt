/*
 * Runs the coupon requests through BaseViewModel.execute and publishes each outcome with setValue,
 * using a string key that matches a method name in the observing fragment. It covers redeeming a
 * code, the total coupon count, the maintenance coupon count and the paged coupon list. The list
 * request publishes on success, server error and failure alike, so the screen always gets a reply.
 * The two count requests publish only on success.
 */
package com.zalravo.plugin.order.coupon.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.coupon.model.req.ReqMaintenanceCouponNum
import com.zalravo.plugin.order.coupon.model.req.ReqQueryUserCouponList
import com.zalravo.plugin.order.coupon.model.req.ReqQueryUserCouponNum
import com.zalravo.plugin.order.coupon.model.req.ReqRedemptionCodeCoupon
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCouponNum
import com.zalravo.plugin.order.coupon.model.rsp.RspUserCoupon
import com.zalravo.plugin.order.coupon.model.rsp.RspUserCouponNum

/**
 * 优惠劵页面vm
 */
class OrderCouponMainFragmentModel : BaseViewModel() {
    /**
     * 兑换码兑换优惠卷
     *
     * @param redemptionCode 兑换码
     */
    fun redemptionCodeCoupon(redemptionCode: String) {
        // The server message is shown as a dialog toast whether or not redemption succeeded; only
        // success publishes the data-less onRedemptionCodeCoupon event.
        execute(true, ReqRedemptionCodeCoupon(redemptionCode), object : IResultSuccess<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    setValue("onRedemptionCodeCoupon")
                }
                showDialogToast(t.msg)
            }
        })
    }

    /**
     * 优惠卷总数
     */
    fun queryUserCouponNum() {
        // The NoFail callback has no failure branch, and a non-success response is dropped, so no
        // event is published.
        execute(true, ReqQueryUserCouponNum(), object : IResultSuccessNoFail<BaseRsp<RspUserCouponNum>> {
            override fun onSuccess(baseRsp: BaseRsp<RspUserCouponNum>) {
                if (baseRsp.success()) {
                    setValue("onQueryUserCouponNumSuccess", baseRsp.data)
                }
            }
        })
    }

    /**
     * 查询维保券数量
     */
    fun queryMaintenanceCouponNum() {
        execute(true, ReqMaintenanceCouponNum(), object : IResultSuccessNoFail<BaseRsp<RspMaintenanceCouponNum>> {
            override fun onSuccess(baseRsp: BaseRsp<RspMaintenanceCouponNum>) {
                if (baseRsp.success()) {
                    setValue("onQueryMaintenanceCouponNumSuccess", baseRsp.data)
                }
            }
        })
    }

    /**
     * 查询用户优惠卷列表
     *
     * @param nowPage 当前页
     * @param type    显示类型
     */
    fun queryUserCouponList(nowPage: Int, type: Int) {
        // queryType is the tab type plus one, so TYPE_UN_USED (0) asks for 1 and TYPE_EXPIRED (2)
        // asks for 3. Each page holds 12 items.
        execute(ReqQueryUserCouponList(queryType = type + 1, current = nowPage, size = 12), object : IResult<BaseRsp<PageList<RspUserCoupon>>> {
            override fun onFail(e: HandleException) {
                // A failure still publishes the list key with no data, so the fragment's callback
                // runs with null.
                setValue("onQueryUserCouponListSuccess")
                showToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<PageList<RspUserCoupon>>) {
                if (baseRsp.success()) {
                    setValue("onQueryUserCouponListSuccess", baseRsp.data)
                } else {
                    // For a server-side error, the message is shown first and then the list key is
                    // published empty, the same way as a failure.
                    showToast(baseRsp.msg)
                    setValue("onQueryUserCouponListSuccess")
                }
            }
        })
    }
}
