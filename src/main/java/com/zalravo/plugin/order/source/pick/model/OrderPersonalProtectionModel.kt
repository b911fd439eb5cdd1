/*
 * Loads the personal accident insurance premium for a carrier and the list of usable coupons. Each
 * call publishes its data under a LiveData-style key on success and shows the server message as a
 * toast on failure.
 */
package com.zalravo.plugin.order.source.pick.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.order.source.pick.model.request.ReqCarrierPersonalAccidentPolicyMoney
import com.zalravo.plugin.order.source.pick.model.request.ReqMyPersonalAccidentPolicyCouponApp

class OrderPersonalProtectionModel : BaseViewModel() {
    /**
     * 获取承运人人身意外险保费金额
     */
    fun queryCarrierPersonalAccidentPolicyMoney(req: ReqCarrierPersonalAccidentPolicyMoney) {
        execute(req) {
            if (it.success()) {
                setValue("queryCarrierPersonalAccidentPolicyMoney", it.data)
            } else showToast(it.msg)
        }
    }

    /**
     * 获取可用券列表
     */
    fun queryMyPersonalAccidentPolicyCouponApp(req: ReqMyPersonalAccidentPolicyCouponApp) {
        execute(req) {
            if (it.success()) {
                // The coupon list is published under the generic key "onPageSuccess", not under a
                // key named after this method, so observers must listen for that key.
                setValue("onPageSuccess", it.data)
            } else showToast(it.msg)
        }
    }
}
