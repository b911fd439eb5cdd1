/*
 * Loads the coupon count, the order's coupon and the advance service fee for the platform payment
 * step. Each method sends one request through execute and reports the outcome under its own
 * setValue key.
 */
package com.zalravo.plugin.order.shipments.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.shipments.model.request.ReqQueryCarrierAdvanceCouponList;
import com.zalravo.plugin.order.shipments.model.request.ReqQueryDeliverOrderCoupon;
import com.zalravo.plugin.order.shipments.model.request.ReqQueryNewAdvanceServiceMoney;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

import java.util.concurrent.TimeUnit;

public class ShipmentsTerracePaymentModel extends BaseViewModel {

    /**
     * 获取可用优惠券的数量
     *
     * @param couponType 优惠券类型（未使用）
     * @param addrtype   地址类型
     */
    public void getUseCouponSize(String couponType, String addrtype) {
        // couponType is not passed on; the request always uses "0", the address type and a null
        // third argument.
        ReqQueryCarrierAdvanceCouponList request = new ReqQueryCarrierAdvanceCouponList("0", addrtype, null);
        // throttleFirst drops any emission that arrives within 500 ms after one has passed
        // through.
        execute(request.getTask().throttleFirst(500, TimeUnit.MILLISECONDS), new IResultSuccessNoFail<BaseRsp<PageList<EPickUserCoupon>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<EPickUserCoupon>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onCouponSizeSuccess", rsp.getData().getTotalSize());
                } else {
                    // A failed response reports 0, so the observer receives a count either way.
                    setValue("onCouponSizeSuccess", 0);
                }
            }
        });
    }

    public void queryDeliverOrderCoupon(String orderId) {
        execute(new ReqQueryDeliverOrderCoupon(orderId), new IResultSuccessNoFail<BaseRsp<EPickUserCoupon>>() {
            @Override
            public void onSuccess(BaseRsp<EPickUserCoupon> rsp) throws Exception {
                // A failed response is dropped without any message, and no value is set.
                if (rsp.success()) {
                    setValue("onHasCouponInfoSuccess", rsp.getData());
                }
            }
        });
    }


    public void queryNewAdvanceServiceMoney(String addrType, String orderId, String orderDetailId) {
        execute(true, new ReqQueryNewAdvanceServiceMoney(addrType, orderId, orderDetailId), rsp -> {
            // On success, the fee data is sent under the key that opens the payment dialog; on
            // failure, the server message is shown as a toast.
            if (rsp.success()) {
                setValue("opeTenrracePaymentDialog", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
