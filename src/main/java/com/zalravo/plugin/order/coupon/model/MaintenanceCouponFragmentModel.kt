/*
 * Loads one page of maintenance coupons for a status tab and hands it to the view under one key.
 * Each response item is wrapped together with the tab index it was requested for. Each outcome
 * sets that key exactly once: a page, an empty page, or null on failure.
 */
package com.zalravo.plugin.order.coupon.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.PageListUtil
import com.zalravo.plugin.order.coupon.model.req.ReqMaintenanceCoupon
import com.zalravo.plugin.order.coupon.model.req.ReqMaintenanceCoupon.QueryType
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCoupon
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCouponWrapper

/**
 * 描述：保养优惠券 ViewModel
 */
class MaintenanceCouponFragmentModel : BaseViewModel() {

    /**
     * 查询保养优惠券列表
     */
    fun queryMaintenanceCouponList(nowPage: Int, @QueryType type: Int) {
        // The request gets the tab index shifted up by one, while the wrapper below keeps the
        // unshifted index.
        execute(
            ReqMaintenanceCoupon(type + 1, nowPage),
            object : IResult<BaseRsp<PageList<RspMaintenanceCoupon>>> {
                override fun onSuccess(rsp: BaseRsp<PageList<RspMaintenanceCoupon>>) {
                    var pageList: PageList<RspMaintenanceCouponWrapper>?
                    if (rsp.success()) {
                        pageList = rsp.data?.let { data ->
                            PageListUtil.mapWrapper(
                                data
                            ) { t: RspMaintenanceCoupon ->
                                RspMaintenanceCouponWrapper(t, type)
                            }
                        }
                        // A successful reply without data still yields an empty page, so null on
                        // this key means only failure.
                        if (pageList == null) pageList = PageList()
                    } else {
                        showDialogToast(rsp.msg)
                        pageList = null
                    }
                    setValue("onQueryMaintenanceCouponListSuccess", pageList)
                }

                override fun onFail(e: HandleException) {
                    // This uses the same key as success, with null marking the failure.
                    setValue("onQueryMaintenanceCouponListSuccess", null)
                    showDialogToast(e.msg)
                }
            })
    }
}
