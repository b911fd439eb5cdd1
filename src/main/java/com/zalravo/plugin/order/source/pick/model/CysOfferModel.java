/*
 * Drives the carrier's price-offer flow for one order through a chain of server checks, each
 * started from the callback of the one before. A cargo-policy check leads to check, which confirms
 * the vehicle's carrier type and then branches on pickData.action. An offer goes through the
 * transport check and, for single orders, a time-conflict query; other actions go to step2 or to a
 * bidding-count query. step2 runs the vehicle-owner and bond-money requests, whose coupon result
 * goes to the view, and orderBidding submits the offer itself. All state travels in the UIPickData
 * passed along, and results reach the view through setValue under fixed names.
 */
package com.zalravo.plugin.order.source.pick.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.EBondMoney;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.pick.entity.ValidityTimeList;
import com.zalravo.plugin.order.source.pick.model.action.CyrVehicleCheckAction;
import com.zalravo.plugin.order.source.pick.model.request.BiddingCount;
import com.zalravo.plugin.order.source.pick.model.request.ReqAuthentication;
import com.zalravo.plugin.order.source.pick.model.request.ReqBiddingCount;
import com.zalravo.plugin.order.source.pick.model.request.ReqBigCarrierBatchOrderBidding;
import com.zalravo.plugin.order.source.pick.model.request.ReqCarrierBondMoney;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckCarrierVehicleType;
import com.zalravo.plugin.order.source.pick.model.request.ReqExpectTimeConflict;
import com.zalravo.plugin.order.source.pick.model.request.ReqOfferCysOrderBidding;
import com.zalravo.plugin.order.source.pick.model.request.ReqPolicyCargoMoneyCheck;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierVehicleOwner;
import com.zalravo.plugin.order.source.pick.model.request.ReqValidityTimeList;
import com.zalravo.plugin.order.source.pick.model.request.ReqVehicleTransportCheck;
import com.zalravo.plugin.order.source.pick.model.request.TimeConflict;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CysOfferModel extends BaseViewModel {

    public void queryPolicyCargoMoneyCheck(UIPickData pickData){
        // The order id and weight come from pickData; the third argument is always an empty
        // string. Only a passing check continues to check. A refusal shows a one-button dialog
        // with the server's message and ends the flow there.
        execute(true, new ReqPolicyCargoMoneyCheck(pickData.orderId, pickData.bacthWeight, ""), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                if (data.success()) {
                    check(pickData);
                } else {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setHideCancel(true);
                    builder.setOKText("我知道了");
                    builder.setMessage(data.getData().getResultMsg());
                    showDialog(builder);
                }
            }

            @Override
            public void onFail(HandleException he) {
                showDialogToast(he.getMessage());
            }
        });
    }

    /**
     * Runs the carrier-type check first and dispatches on action only from its continuation. For
     * example, action "offer" goes to checkVehicleTransport. "offer_cancle_again" skips the
     * transport and time checks and goes straight to step2. Any other value, null included, ends
     * in queryBiddingCount.
     */
    public void check(UIPickData pickData){
        checkCarrierVehicleType(pickData,new Runnable() {
            @Override
            public void run() {
                if(TextUtils.equals("offer",pickData.action)){
                    checkVehicleTransport(pickData);
                }else if(TextUtils.equals("offer_cancle_again",pickData.action)){
                    step2(pickData);
                }else{
                    queryBiddingCount(pickData);
                }
            }
        });



    }

    /**
     * 校验车辆运输状态
     */
    public void checkVehicleTransport(UIPickData data) {
        // Requires data.vehicle to be set. A failed check does not end the flow: only the dialog's
        // OK button has a listener, so confirming the same vehicle still continues to sendRequest,
        // while the other button continues nothing.
        execute(true, new ReqVehicleTransportCheck(data.vehicle.getPlateNumber()), rsp -> {
            if (rsp.success()) {
                sendRequest(data);
            } else {
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setCancelText("重新选择");
                builder.setOKText("确认车辆");
                builder.setMessage(rsp.getData().getResultMsg());
                builder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    sendRequest(data);
                });
                showDialog(builder);
            }
        });
    }

    /**
     * 检测车辆车辆承运类型
     */
    private void checkCarrierVehicleType(UIPickData data,Runnable runnable) {
        // Requires both data.driverUser and data.vehicle to be set. Type "2" asks the user to
        // confirm before running the continuation, and type "1" runs it at once. Any other type on
        // a successful response runs nothing, so the flow stops without a message. A failed
        // response shows its message as a toast.
        execute(true, new ReqCheckCarrierVehicleType(data.driverUser.getDriverId(), data.vehicle.getVehicleId()), rsp -> {
            if (rsp.success()) {
                if (TextUtils.equals(rsp.getData().getCheckVehicleType(),"2")) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setCancelText("重新选择");
                    builder.setOKText("确认车辆");
                    builder.setMessage(rsp.getData().getResultMsg());
                    builder.setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        runnable.run();
                    });
                    showDialog(builder);
                } else if (TextUtils.equals(rsp.getData().getCheckVehicleType(), "1")) {
                    runnable.run();
                }
            } else {
                showDialogToast(rsp.getData().getResultMsg());
            }
        });
    }

    /**
     * Reached only for actions other than "offer" and "offer_cancle_again". The count is only
     * handed to the view as onQueryBiddingCountSuccess; nothing further in this class follows from
     * it.
     */
    private void queryBiddingCount(UIPickData data) {
        execute(true, new ReqBiddingCount(data.orderId), new IResult<BaseRsp<BiddingCount>>() {
            @Override
            public void onSuccess(BaseRsp<BiddingCount> data) throws Exception {
                if (data.success()) {
                    setValue("onQueryBiddingCountSuccess", data.getData());
                } else {
                    showDialogToast(data.getData().getResultMsg());
                }
            }

            @Override
            public void onFail(HandleException he) {
                showDialogToast(he.getMessage());
            }
        });
    }


    /**
     * Batch orders skip the expected-time-conflict query and go straight to step2. For single
     * orders this path only reports the conflict result to the view and does not call step2
     * itself.
     */
    private void sendRequest(UIPickData data){
        if (data.batchType) {
            step2(data);
        } else {
            execute(false, new ReqExpectTimeConflict(data.orderId), new IResultSuccess<BaseRsp<TimeConflict>>() {
                @Override
                public void onSuccess(BaseRsp<TimeConflict> rsp) throws Exception {
                    if (rsp.success()) {
                        setValue("onQueryExpectTimeSuccess", rsp.getData());
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Chooses how much checking precedes the bond-money step. With action "offer" and a heavy
     * truck, the check-record query runs first, and its success callback starts the
     * owner-then-bond-money chain (type 1). "offer_again" submits the bid at once through
     * orderBidding, with no bond-money query. Any other action, such as "offer_cancle_again",
     * queries bond money directly (type 2).
     */
    public void step2(UIPickData pickData){
        if(TextUtils.equals("offer",pickData.action)) {
            if (pickData.vehicle.heavyTruck()) {
                new CyrVehicleCheckAction().queryCheckRecords(this,pickData, new IResultSuccess() {
                    @Override
                    public void onSuccess(Object data) throws Exception {
                        queryCarrierVehicleOwner(pickData, 1);
                    }
                });
            } else {
                queryCarrierVehicleOwner(pickData, 1);
            }
        }else  if(TextUtils.equals("offer_again",pickData.action)){
            orderBidding(pickData);
        }else{
            queryCarrierVehicleOwner(pickData, 2);
        }
    }

    /**
     * 检测车辆，是否存在车辆出租情况，和判断该车辆是否在其他订单正在执行
     *
     * @param type 1：先校验车辆再查询保证金，2：直接查询保证金
     */
    private void queryCarrierVehicleOwner(final UIPickData pickData, int type) {
        // Both requests are sent one after the other inside a single Observable, so the callback
        // gets one response. With type 1, a failed owner check's response is emitted unchanged and
        // the bond-money request is never sent. Only a passing owner check lets the bond-money
        // response replace it.
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                ReqCarrierBondMoney reqCarrierBondMoney = new ReqCarrierBondMoney();
                reqCarrierBondMoney.setOrderId(pickData.orderId);
                reqCarrierBondMoney.setHeavy(pickData.bacthWeight);
                reqCarrierBondMoney.setCarrierBidingMoney(pickData.carrierBidingMoney);
                BaseRsp baseRsp;
                if (type == 1) {
                    baseRsp = new ReqQueryCarrierVehicleOwner(pickData.orderId, pickData.vehicle.getPlateNumber()).sendRequest();
                    if (baseRsp.success()) {
                        baseRsp = reqCarrierBondMoney.sendRequest();
                    }
                } else {
                    baseRsp = reqCarrierBondMoney.sendRequest();
                }
                emitter.onNext(baseRsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                // Only a successful response whose data is an EBondMoney leads on to the coupon
                // query. A success carrying any other data type ends here.
                if (data.success()) {
                    ResultData resultData = data.getData();
                    if (resultData instanceof EBondMoney) {
                        // 查询履约保证金优惠券
                        queryBondMoneyCoupon(pickData.orderId, (EBondMoney) resultData);
                    }
                } else {
                    showDialogToast(data.getMsg());
                }
            }
        });
    }

    /**
     * 查询履约保证金优惠券
     */
    private void queryBondMoneyCoupon(String orderId, EBondMoney data) {
        // Asks for the first page only, with type "1", and sends the bond amount found in the
        // previous step.
        ReqQueryBoundMoneyCoupon request = new ReqQueryBoundMoneyCoupon();
        request.setCarrierBondMoney(data.getBondMoney());
        request.setOrderId(orderId);
        request.setNowPage(1);
        request.setType("1");
        execute(request, new IResultSuccess<BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>>>() {
            @Override
            public void onSuccess(BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>> rsp) throws Exception {
                // The EBondMoney is passed along with the coupons, so the view gets both the
                // amount and its coupons in one value.
                setValue("onQueryBondMoneyCouponSuccess", rsp.getData(), data);
            }
        });
    }

    /**
     * 提交报价（批量或单笔）
     */
    public void orderBidding(UIPickData pickData) {
        // The blocking sendRequest call of whichever request is chosen runs inside subscribe. Its
        // single response is emitted and then the stream completes.
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                BaseRsp<ResultData> rsp = null;
                // Only a batch order with action "offer" uses the big-carrier batch request, keyed
                // by setHugeOrderId. A batch order with "offer_again" or any other action falls
                // through to the single-order request. In both requests, vehicle and driver fields
                // are copied only when present, so either may be null here.
                if (pickData.batchType && "offer".equals(pickData.action)) {
                    // 大票车主批量抢单
                    ReqBigCarrierBatchOrderBidding request = new ReqBigCarrierBatchOrderBidding();
                    request.setHugeOrderId(pickData.orderId);
                    request.setCarrierMoney(pickData.carrierBidingMoney);
                    request.setHeavy(pickData.bacthWeight);
                    request.setCheckedId(pickData.userCouponIds);
                    if (pickData.vehicle != null) {
                        request.setPlateNumber(pickData.vehicle.getPlateNumber());
                    }
                    request.setExpectValidityHours(pickData.expectValidityHours);
                    request.setBondMoneyCouponId(pickData.bondMoneyCouponId);
                    if (pickData.driverUser != null) {
                        request.setDriverName(pickData.driverUser.getDriverName());
                        request.setDriverMobile(pickData.driverUser.getDriverMobile());
                    }
                    request.setCarrierPolicyFlag(pickData.carrierPolicyFlag);
                    rsp = request.sendRequest();
                } else {
                    ReqOfferCysOrderBidding request = new ReqOfferCysOrderBidding();
                    request.setOrderId(pickData.orderId);
                    request.setCarrierMoney(pickData.carrierBidingMoney);
                    request.setCheckedId(pickData.userCouponIds);
                    request.setHeavy(pickData.bacthWeight);
                    if (pickData.vehicle != null) {
                        request.setPlateNumber(pickData.vehicle.getPlateNumber());
                    }
                    request.setExpectValidityHours(pickData.expectValidityHours);
                    request.setBondMoneyCouponId(pickData.bondMoneyCouponId);
                    if (pickData.driverUser != null) {
                        request.setDriverName(pickData.driverUser.getDriverName());
                        request.setDriverMobile(pickData.driverUser.getDriverMobile());
                    }
                    request.setCarrierPolicyFlag(pickData.carrierPolicyFlag);
                    // The arrival time is set only on the single-order request; the batch request
                    // sends no such field.
                    request.setArriveTime(pickData.arriveTime);
                    rsp = request.sendRequest();
                }
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                // The event with argument 0 is posted only on success. onOfferResult is reported
                // for both outcomes.
                if (data.success()) {
                    postEvent(new RxEventPickOffer(0));
                }
                setValue("onOfferResult", data);
            }
        });
    }

    /**
     * Reports the validity-time list only on success; a failed response is dropped without a
     * message.
     */
    public void queryValidityTimeList(ReqValidityTimeList request) {
        execute(request, new IResultSuccess<BaseRsp<ValidityTimeList>>() {
            @Override
            public void onSuccess(BaseRsp<ValidityTimeList> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onQueryValidityTimeListSuccess", rsp.getData());
                }
            }
        });
    }

    public void queryAuthentication(String couponId) {
        // The view receives only the result message text, and only when the response succeeds and
        // that message is non-empty.
        execute(new ReqAuthentication(couponId), new IResultSuccessNoFail<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    ResultData data = rsp.getData();
                    if (data != null && !TextUtils.isEmpty(data.getResultMsg())) {
                        setValue("showCoupnUISuccess", data.getResultMsg());
                    }
                }
            }
        });
    }
}
