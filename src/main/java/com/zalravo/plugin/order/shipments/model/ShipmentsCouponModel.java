/*
 * Loads one page of coupons for the shipment coupon picker. The page, type, amounts, previously
 * chosen id and force-pay flag are passed into the request unchanged.
 */
package com.zalravo.plugin.order.shipments.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.shipments.model.request.ReqQueryCarrierAdvanceCouponList;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

public class ShipmentsCouponModel extends BaseViewModel {
    public void queryCarrierAdvanceCouponList(int page, String type, String pbCarrierMoney, String moneyDou, String userLastCheckCouponIds, String forcePayFlag) {
        execute(new ReqQueryCarrierAdvanceCouponList(page, type, pbCarrierMoney, moneyDou, userLastCheckCouponIds, forcePayFlag), new IResult<BaseRsp<PageList<EPickUserCoupon>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<EPickUserCoupon>> result) throws Exception {
                // An unsuccessful response and a request failure both post the same event name
                // with no data, so the observer is notified in every outcome, not only on success.
                if (result.success()) {
                    setValue("onQueryUserCouponListSuccess", result.getData());
                } else {
                    setValue("onQueryUserCouponListSuccess");
                }
            }

            @Override
            public void onFail(HandleException ex) {
                setValue("onQueryUserCouponListSuccess");
            }
        });
    }
}
