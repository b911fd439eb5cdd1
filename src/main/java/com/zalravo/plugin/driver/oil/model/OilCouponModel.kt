/*
 * Queries paged oil coupons in two ways. queryCoupon builds the request from separate arguments
 * and reports on "onSuccess"/"onError". queryCouponV1 sends a request the caller has already built
 * and reports on "onOilCouponSuccess"/"onOilCouponError". A non-success response and a thrown
 * failure post the same error key, and neither shows a message.
 */
package com.zalravo.plugin.driver.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.oil.model.request.ReqOilCoupon
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon

class OilCouponModel : BaseViewModel() {

    /**
     * queryType is fixed at 1 and appComputeCount at false. merchantId and stationId may be null
     * and are copied into the request unchanged.
     */
    fun queryCoupon(nowPage: Int, consumptionAmount: String, merchantId: String?, stationId: String?) {
        val coupon = ReqOilCoupon()
        coupon.current = nowPage
        coupon.queryType = 1
        coupon.consumptionAmount = consumptionAmount
        coupon.merchantId = merchantId
        coupon.appComputeCount = false
        coupon.stationId = stationId
        execute(coupon, object : IResult<BaseRsp<PageList<RspOilCoupon>>> {
            override fun onSuccess(data: BaseRsp<PageList<RspOilCoupon>>) {
                if (data.success()) {
                    setValue("onSuccess", data.data)
                } else {
                    setValue("onError")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onError")
            }
        })
    }

    /**
     * Nothing is set or defaulted here: the request goes out exactly as the caller filled it, page
     * number included.
     */
    fun queryCouponV1(req: ReqOilCoupon) {
        execute(req, object : IResult<BaseRsp<PageList<RspOilCoupon>>> {
            override fun onSuccess(data: BaseRsp<PageList<RspOilCoupon>>) {
                if (data.success()) {
                    setValue("onOilCouponSuccess", data.data)
                } else {
                    setValue("onOilCouponError")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onOilCouponError")
            }
        })
    }
}
