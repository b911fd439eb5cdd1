/*
 * Sends the order-pick requests for coupons, batch-goods deposit info, validity and arrival time
 * lists and the exclusive-vehicle check, each through the inherited execute, and hands the
 * response data to setValue under its own string key for whoever observes this view model. The
 * methods share no state and can be called in any order. Each one builds or receives a single
 * request and registers an anonymous callback. Four of the callbacks branch on response.success().
 * The deposit and time-list queries show the server message in a dialog toast when the call fails.
 */
package com.zalravo.plugin.order.source.pick.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.entity.ECheckExclusiveVehicle;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.entity.RBulkGoods;
import com.zalravo.plugin.order.source.pick.entity.ValidityTimeList;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckExclusiveVehicle;
import com.zalravo.plugin.order.source.pick.model.request.ReqDepositInfoBatchGoods;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryMyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqValidityTimeList;

public class OrderPickWeightPacketModel extends BaseViewModel {

    /**
     * Builds the coupon query from the caller's order id, bid money and weight, with the type
     * field fixed to "0". The callback posts response.getData() under onQueryMyCouponSuccess
     * without testing success(), so an unsuccessful reply still posts whatever data it carries.
     */
    public void queryMyCoupon(String orderId, String carrierBidingMoney, String heavy) {
        ReqQueryMyCoupon reqQueryMyCoupon = new ReqQueryMyCoupon();
        reqQueryMyCoupon.setCarrierBidingMoney(carrierBidingMoney);
        reqQueryMyCoupon.setHeavy(heavy);
        reqQueryMyCoupon.setOrderId(orderId);
        reqQueryMyCoupon.setType("0");
        execute(reqQueryMyCoupon, new IResultSuccess<BaseRsp<ReqQueryMyCoupon.ECoupon<EPickUserCoupon>>>() {
            @Override
            public void onSuccess(BaseRsp<ReqQueryMyCoupon.ECoupon<EPickUserCoupon>> response) throws Exception {
                setValue("onQueryMyCouponSuccess", response.getData());
            }
        });
    }

    public void queryDepositInfoBatchGoods(ReqDepositInfoBatchGoods reqDepositInfoBatchGoods) {
        execute(reqDepositInfoBatchGoods, new IResultSuccess<BaseRsp<RBulkGoods>>() {
            @Override
            public void onSuccess(BaseRsp<RBulkGoods> response) throws Exception {
                if (response.success()) {
                    setValue("onQueryDepositInfoBatchGoods", response.getData());
                } else {
                    showDialogToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Uses the same request type and callback shape as queryArriveTimeList and differs only in the
     * setValue key, so observers tell the two lists apart by key alone.
     */
    public void queryValidityTimeList(ReqValidityTimeList reqValidityTimeList) {
        execute(true, reqValidityTimeList, new IResultSuccess<BaseRsp<ValidityTimeList>>() {
            @Override
            public void onSuccess(BaseRsp<ValidityTimeList> response) throws Exception {
                if (response.success()) {
                    setValue("onQueryValidityTimeListSuccess", response.getData());
                } else {
                    showDialogToast(response.getMsg());
                }
            }
        });
    }

    public void queryArriveTimeList(ReqValidityTimeList reqValidityTimeList) {
        execute(true, reqValidityTimeList, new IResultSuccess<BaseRsp<ValidityTimeList>>() {
            @Override
            public void onSuccess(BaseRsp<ValidityTimeList> response) throws Exception {
                if (response.success()) {
                    setValue("onQueryArriveTimeListSuccess", response.getData());
                } else {
                    showDialogToast(response.getMsg());
                }
            }
        });
    }

    /**
     * A failed check posts nothing and shows no message. On success only the block price from the
     * returned entity is posted, not the entity itself.
     */
    public void checkExclusiveVehicle(ReqCheckExclusiveVehicle reqCheckExclusiveVehicle) {
        execute(reqCheckExclusiveVehicle, new IResultSuccessNoFail<BaseRsp<ECheckExclusiveVehicle>>() {
            @Override
            public void onSuccess(BaseRsp<ECheckExclusiveVehicle> response) throws Exception {
               if (response.success()){
                   setValue("onExclusiveVehicle", response.getData().getBlockPrice());
               }
            }
        });
    }
}
