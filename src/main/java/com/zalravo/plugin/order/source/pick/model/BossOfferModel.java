/*
 * Runs the chain of server checks a carrier must pass before bidding on an order, and separately
 * sends the bid itself. Both check and checkBatch start with the vehicle-type check, and
 * checkBatch adds a policy cargo-money check after it. The action string on UIPickData picks the
 * path: "offer" goes through the transport and time-conflict checks, "offer_cancle_again" jumps to
 * the transaction-limit warning, and other actions only fetch the bidding count. Steps that need
 * the screen publish their data with setValue under named keys. orderBidding is not reached from
 * the checks; it builds a huge-order or self-bidding request from the same UIPickData.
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
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.EBondMoney;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.entity.EWarningType;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.pick.entity.ValidityTimeList;
import com.zalravo.plugin.order.source.pick.model.action.CheckWarningMenonyAction;
import com.zalravo.plugin.order.source.pick.model.action.CyrVehicleCheckAction;
import com.zalravo.plugin.order.source.pick.model.request.BiddingCount;
import com.zalravo.plugin.order.source.pick.model.request.BossCarrierThreshildWarning;
import com.zalravo.plugin.order.source.pick.model.request.ReqAuthentication;
import com.zalravo.plugin.order.source.pick.model.request.ReqBiddingCount;
import com.zalravo.plugin.order.source.pick.model.request.ReqBossCarrierThreshildWarning;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckCarrierVehicleType;
import com.zalravo.plugin.order.source.pick.model.request.ReqExpectTimeConflict;
import com.zalravo.plugin.order.source.pick.model.request.ReqOfferBossCyrHugeOrderBidding;
import com.zalravo.plugin.order.source.pick.model.request.ReqOfferBossSelfBidding;
import com.zalravo.plugin.order.source.pick.model.request.ReqPolicyCargoMoneyCheck;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon.ECoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqValidityTimeList;
import com.zalravo.plugin.order.source.pick.model.request.ReqVehicleTransportCheck;
import com.zalravo.plugin.order.source.pick.model.request.TimeConflict;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 抢单前检查和抢单调用
 *
 */
public class BossOfferModel extends BaseViewModel {

    /**
     * Routes the same way as check, but once the vehicle-type check passes it also sends
     * ReqPolicyCargoMoneyCheck with the order id, batch weight and bid money. Only a successful
     * response continues; otherwise the result message is shown in a one-button dialog and the
     * chain stops there.
     */
    public void checkBatch(UIPickData pickData) {
        checkCarrierVehicleType(pickData, new Runnable() {
            @Override
            public void run() {
                execute(true, new ReqPolicyCargoMoneyCheck(pickData.orderId, pickData.bacthWeight,
                        pickData.carrierBidingMoney), new IResult<BaseRsp<ResultData>>() {
                    @Override
                    public void onFail(HandleException e) {
                        showDialogToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                        if (baseRsp.success()) {
                            if (TextUtils.equals("offer", pickData.action)) {
                                checkVehicleTransport(pickData);
                            } else if (TextUtils.equals("offer_cancle_again", pickData.action)) {
                                limitTransactionAmount(pickData);
                            } else {
                                queryBiddingCount(pickData);
                            }
                        } else {
                            DialogBuilder dialogBuilder = new DialogBuilder();
                            dialogBuilder.setTitle("提示");
                            dialogBuilder.setHideCancel(true);
                            dialogBuilder.setOKText("我知道了");
                            // getData() is read on the failure branch, so a failed response is
                            // expected to still carry a ResultData holding the message.
                            dialogBuilder.setMessage(baseRsp.getData().getResultMsg());
                            dialogBuilder.setOkListener((di, i) -> di.dismiss());
                            showDialog(dialogBuilder);
                        }
                    }
                });
            }
        });
    }

    /**
     * Entry point for a single pick, which routes on pickData.action after the vehicle-type check.
     * For example "offer" leads to checkVehicleTransport and "offer_cancle_again" leads to
     * limitTransactionAmount. Any other value, including null (TextUtils.equals returns false for
     * it), leads to queryBiddingCount.
     */
    public void check(UIPickData pickData) {
        checkCarrierVehicleType(pickData, new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals("offer", pickData.action)) {
                    checkVehicleTransport(pickData);
                } else if (TextUtils.equals("offer_cancle_again", pickData.action)) {
                    limitTransactionAmount(pickData);
                } else {
                    queryBiddingCount(pickData);
                }
            }
        });
    }

    /**
     * The runnable is the rest of the chain. If the check type is "1", the chain continues at
     * once. If it is "2", the server message is shown with 重新选择 and 确认车辆, and the chain continues
     * only when the user confirms. Any other type neither continues nor shows anything, and a
     * failed response shows its message and stops.
     */
    private void checkCarrierVehicleType(UIPickData pickData, Runnable runnable) {
        // driverUser and vehicle are dereferenced without a null check here, so both must be set
        // before check or checkBatch is called.
        execute(true, new ReqCheckCarrierVehicleType(pickData.driverUser.getDriverId(), pickData.vehicle.getVehicleId()), baseRsp -> {
            if (baseRsp.success()) {
                if (TextUtils.equals(baseRsp.getData().getCheckVehicleType(), "2")) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setCancelText("重新选择");
                    dialogBuilder.setOKText("确认车辆");
                    dialogBuilder.setMessage(baseRsp.getData().getResultMsg());
                    dialogBuilder.setOkListener((di, i) -> {
                        di.dismiss();
                        runnable.run();
                    });
                    showDialog(dialogBuilder);
                } else if (TextUtils.equals(baseRsp.getData().getCheckVehicleType(), "1")) {
                    runnable.run();
                }
            } else {
                showDialogToast(baseRsp.getData().getResultMsg());
            }
        });
    }

    /**
     * Checks the vehicle by plate number. A failed check can still be overridden by tapping 确认车辆,
     * so both branches lead to queryExpectTimeConflict, and only not confirming stops the chain.
     */
    private void checkVehicleTransport(UIPickData pickData) {
        execute(true, new ReqVehicleTransportCheck(pickData.vehicle.getPlateNumber()), baseRsp -> {
            if (!baseRsp.success()) {
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("提示");
                dialogBuilder.setCancelText("重新选择");
                dialogBuilder.setOKText("确认车辆");
                dialogBuilder.setMessage(baseRsp.getData().getResultMsg());
                dialogBuilder.setOkListener((di, i) -> {
                    di.dismiss();
                    queryExpectTimeConflict(pickData);
                });
                showDialog(dialogBuilder);
            } else {
                queryExpectTimeConflict(pickData);
            }
        });
    }

    //查询抢单次数
    private void queryBiddingCount(UIPickData data) {
        // The count goes to the observer under "onQueryBiddingCountSuccess", and nothing here
        // moves on toward the bid.
        execute(true, new ReqBiddingCount(data.orderId), new IResult<BaseRsp<BiddingCount>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<BiddingCount> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onQueryBiddingCountSuccess", baseRsp.getData());
                } else {
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    //查询时间冲突提示
    private void queryExpectTimeConflict(UIPickData data) {
        // Batch orders skip the time-conflict query and go straight to the transaction-limit
        // warning.
        if (data.batchType) {
            limitTransactionAmount(data);
        } else {
            // For non-batch orders the conflict data is published under "onQueryExpectTimeSuccess"
            // and the chain pauses here. Unlike the other checks, execute gets false, and
            // IResultSuccess gives this call no failure handler in this class.
            execute(false, new ReqExpectTimeConflict(data.orderId), new IResultSuccess<BaseRsp<TimeConflict>>() {
                @Override
                public void onSuccess(BaseRsp<TimeConflict> baseRsp) throws Exception {
                    if (baseRsp.success()) {
                        setValue("onQueryExpectTimeSuccess", baseRsp.getData());
                    } else {
                        showDialogToast(baseRsp.getMsg());
                    }
                }
            });
        }
    }

    //交易限额预警
    public void limitTransactionAmount(UIPickData pickData) {
        // Checks the bid against the carrier's transaction threshold using the order id, batch
        // weight and bid money. Warning type "1" goes straight to sendRequest. Type "2" shows a
        // notice and goes on once the user acknowledges it. Type "3" shows the same kind of notice
        // but only dismisses it, ending the chain, and any other type does nothing.
        execute(true, new ReqBossCarrierThreshildWarning(pickData.orderId, pickData.bacthWeight,
                pickData.carrierBidingMoney), new IResult<BaseRsp<BossCarrierThreshildWarning>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<BossCarrierThreshildWarning> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    String bossWarningType = baseRsp.getData().getBossWarningType();
                    if (TextUtils.equals(bossWarningType, "1")) {
                        sendRequest(pickData);
                    } else if (TextUtils.equals(bossWarningType, "2")) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("提示");
                        // Because the dialog is not cancelable, it can only be left through 我知道了,
                        // which is the button that triggers sendRequest.
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setOKText("我知道了");
                        dialogBuilder.setMessage(baseRsp.getData().getResultMsg());
                        dialogBuilder.setOkListener((di, i) -> {
                            di.dismiss();
                            sendRequest(pickData);
                        });
                        showDialog(dialogBuilder);
                    } else if (TextUtils.equals(bossWarningType, "3")) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("提示");
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setOKText("我知道了");
                        dialogBuilder.setMessage(baseRsp.getData().getResultMsg());
                        dialogBuilder.setOkListener((di, i) -> {
                            di.dismiss();
                        });
                        showDialog(dialogBuilder);
                    }
                } else {
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }

    //门槛预警
    private void sendRequest(UIPickData pickData) {
        // Second-stage routing on the same action string. "offer" runs the threshold warning,
        // first going through the heavy-truck check records when heavyTruck() is true.
        // "offer_again" makes no request and reports warning type "1" directly. Any other action
        // calls CheckWarningMenonyAction.sendRequest with 2 instead of 1. For example
        // "offer_cancle_again", which arrives here from check via limitTransactionAmount, falls to
        // that last branch. Both money paths end in queryBondMoneyCoupon.
        if (TextUtils.equals("offer", pickData.action)) {
            if (pickData.vehicle.heavyTruck()) {
                // The callback's argument is ignored, and the threshold warning runs whenever the
                // check-records action calls back.
                new CyrVehicleCheckAction().queryCheckRecords(this, pickData, r -> {
                    queryCarrierThreshildWarning(pickData);
                });
            } else {
                queryCarrierThreshildWarning(pickData);
            }
        } else if (TextUtils.equals("offer_again", pickData.action)) {
            // A warning result with type "1" is built locally, so this action is reported under
            // "onCarrierThreshildWarningSuccess" without any request.
            EWarningType eWarningType = new EWarningType();
            eWarningType.setWarningType("1");
            setValue("onCarrierThreshildWarningSuccess", eWarningType);
        } else {
            new CheckWarningMenonyAction(this, pickData).sendRequest(2, (bondMoney) -> {
                queryBondMoneyCoupon(pickData.orderId, bondMoney);
            });
        }
    }

    private void queryCarrierThreshildWarning(UIPickData pickData) {
        new CheckWarningMenonyAction(this, pickData).sendRequest(1, (bondMoney) -> {
            queryBondMoneyCoupon(pickData.orderId, bondMoney);
        });
    }

    /**
     * Asks for page 1 of type "1" coupons for the required bond money, then publishes the coupon
     * page together with bondMoney under "onQueryBondMoneyCouponSuccess", so the observer gets the
     * amount and the coupons in one call. bondMoney must be non-null because getBondMoney is
     * called on it directly.
     */
    private void queryBondMoneyCoupon(String orderId, EBondMoney bondMoney) {
        ReqQueryBoundMoneyCoupon reqQueryBoundMoneyCoupon = new ReqQueryBoundMoneyCoupon();
        reqQueryBoundMoneyCoupon.setCarrierBondMoney(bondMoney.getBondMoney());
        reqQueryBoundMoneyCoupon.setOrderId(orderId);
        reqQueryBoundMoneyCoupon.setNowPage(1);
        reqQueryBoundMoneyCoupon.setType("1");
        execute(reqQueryBoundMoneyCoupon, new IResultSuccess<BaseRsp<ECoupon<EPickUserCoupon>>>() {
            @Override
            public void onSuccess(final BaseRsp<ECoupon<EPickUserCoupon>> eECoupon) throws Exception {
                setValue("onQueryBondMoneyCouponSuccess", eECoupon.getData(), bondMoney);
            }
        });
    }

    /**
     * Sends the actual bid. getTask and sendRequest run inside Observable.create, so the request
     * is built and sent when execute subscribes, not when orderBidding is called. A successful
     * response also posts RxEventPickOffer(0), and the response is published under "onOfferResult"
     * whether or not it succeeded.
     */
    public void orderBidding(final UIPickData pickData) {
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                // The return value of sendRequest is emitted as the single item. An exception
                // thrown inside subscribe goes to the Observable's error path under RxJava's
                // create contract.
                emitter.onNext(getTask(pickData).sendRequest());
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    postEvent(new RxEventPickOffer(0));
                }
                setValue("onOfferResult", rsp);
            }
        });
    }

    /**
     * Only a batch order with action "offer" gets the huge-order request, keyed by hugeOrderId
     * with the weight sent as heavy. Every other case, batch or not, falls back to reOffer's
     * self-bidding request.
     */
    private BaseOrderRequest<BaseRsp<ResultData>> getTask(UIPickData data) {
        BaseOrderRequest<BaseRsp<ResultData>> task;
        if (data.batchType) {
            if (!TextUtils.equals(data.action, "offer")) {
                task = reOffer(data);
            } else {
                ReqOfferBossCyrHugeOrderBidding reqOfferBossCyrHugeOrderBidding = new ReqOfferBossCyrHugeOrderBidding();
                reqOfferBossCyrHugeOrderBidding.setHugeOrderId(data.orderId);
                reqOfferBossCyrHugeOrderBidding.setCarrierMoney(data.carrierBidingMoney);
                reqOfferBossCyrHugeOrderBidding.setHeavy(data.bacthWeight);
                reqOfferBossCyrHugeOrderBidding.setCheckedId(data.userCouponIds);
                reqOfferBossCyrHugeOrderBidding.setExpectValidityHours(data.expectValidityHours);
                reqOfferBossCyrHugeOrderBidding.setBondMoneyCouponId(data.bondMoneyCouponId);
                // Driver and vehicle are optional in the request, so their fields stay unset when
                // they are null.
                if (data.driverUser != null) {
                    reqOfferBossCyrHugeOrderBidding.setDriverUserId(data.driverUser.getDriverId());
                }
                if (data.vehicle != null) {
                    reqOfferBossCyrHugeOrderBidding.setVehicleId(data.vehicle.getVehicleId());
                    reqOfferBossCyrHugeOrderBidding.setPlateNumber(data.vehicle.getPlateNumber());
                    reqOfferBossCyrHugeOrderBidding.setExamineType(data.vehicle.getExamineType());
                }
                // Oil-card fields are filled only when supported, and oilCardOrGas is "2" if
                // getBooleanGas() is true and "1" otherwise. With oilCalculateType "1" ratios are
                // sent, and for gas the oil-card ratio argument is null. Any other calculate type
                // sends fixed credits instead, and without support only the flag "0" is sent.
                if (data.haveSupportSdOilCard) {
                    reqOfferBossCyrHugeOrderBidding.setHaveSupportSdOilCard("1");
                    reqOfferBossCyrHugeOrderBidding.setOilCalculateType(data.getOilCalculateType());
                    reqOfferBossCyrHugeOrderBidding.setSdOilCardFlag(data.getSdOilCardFlag());

                    if (data.getBooleanGas()) {
                        reqOfferBossCyrHugeOrderBidding.setOilCardOrGas("2");
                    } else {
                        reqOfferBossCyrHugeOrderBidding.setOilCardOrGas("1");
                    }
                    if (TextUtils.equals("1", data.getOilCalculateType())) {
                        if (data.getBooleanGas()) {
                            reqOfferBossCyrHugeOrderBidding.setSdGasCardRatio(data.getSdGasCardRatio());
                            reqOfferBossCyrHugeOrderBidding.setSdOilCard(data.getSdOilCardOfferRatio(), null);
                        } else {
                            reqOfferBossCyrHugeOrderBidding.setSdOilCard(data.getSdOilCardOfferRatio(), data.getSdOilCardRatio());
                        }
                    } else {
                        reqOfferBossCyrHugeOrderBidding.setGasFixedCredit(data.getGasFixedCredit());
                        reqOfferBossCyrHugeOrderBidding.setOilFixedCredit(data.getOilFixedCredit());
                    }
                } else {
                    reqOfferBossCyrHugeOrderBidding.setHaveSupportSdOilCard("0");
                }
                reqOfferBossCyrHugeOrderBidding.setCarrierPolicyFlag(data.carrierPolicyFlag);
                reqOfferBossCyrHugeOrderBidding.setArriveTime(data.arriveTime);
                task = reqOfferBossCyrHugeOrderBidding;
            }
        } else {
            task = reOffer(data);
        }
        return task;
    }

    /**
     * Builds the self-bidding request with the same field rules as the huge-order branch of
     * getTask, except that the order id goes to orderId and the weight to expectWeight. Any change
     * to the oil-card or driver/vehicle logic has to be made in both places.
     */
    private BaseOrderRequest<BaseRsp<ResultData>> reOffer(UIPickData data) {
        ReqOfferBossSelfBidding reqOfferBossSelfBidding = new ReqOfferBossSelfBidding();
        reqOfferBossSelfBidding.setOrderId(data.orderId);
        reqOfferBossSelfBidding.setCarrierMoney(data.carrierBidingMoney);
        reqOfferBossSelfBidding.setExpectWeight(data.bacthWeight);
        reqOfferBossSelfBidding.setCheckedId(data.userCouponIds);
        reqOfferBossSelfBidding.setExpectValidityHours(data.expectValidityHours);
        reqOfferBossSelfBidding.setBondMoneyCouponId(data.bondMoneyCouponId);
        if (data.driverUser != null) {
            reqOfferBossSelfBidding.setDriverUserId(data.driverUser.getDriverId());
        }
        if (data.vehicle != null) {
            reqOfferBossSelfBidding.setVehicleId(data.vehicle.getVehicleId());
            reqOfferBossSelfBidding.setPlateNumber(data.vehicle.getPlateNumber());
            reqOfferBossSelfBidding.setExamineType(data.vehicle.getExamineType());
        }
        if (data.haveSupportSdOilCard) {
            reqOfferBossSelfBidding.setHaveSupportSdOilCard("1");
            reqOfferBossSelfBidding.setOilCalculateType(data.getOilCalculateType());
            reqOfferBossSelfBidding.setSdOilCardFlag(data.getSdOilCardFlag());

            if (data.getBooleanGas()) {
                reqOfferBossSelfBidding.setOilCardOrGas("2");
            } else {
                reqOfferBossSelfBidding.setOilCardOrGas("1");
            }
            if (TextUtils.equals("1", data.getOilCalculateType())) {
                if (data.getBooleanGas()) {
                    reqOfferBossSelfBidding.setSdGasCardRatio(data.getSdGasCardRatio());
                    reqOfferBossSelfBidding.setSdOilCard(data.getSdOilCardOfferRatio(), null);
                } else {
                    reqOfferBossSelfBidding.setSdOilCard(data.getSdOilCardOfferRatio(), data.getSdOilCardRatio());
                }
            } else {
                reqOfferBossSelfBidding.setGasFixedCredit(data.getGasFixedCredit());
                reqOfferBossSelfBidding.setOilFixedCredit(data.getOilFixedCredit());
            }
        } else {
            reqOfferBossSelfBidding.setHaveSupportSdOilCard("0");
        }
        reqOfferBossSelfBidding.setCarrierPolicyFlag(data.carrierPolicyFlag);
        reqOfferBossSelfBidding.setArriveTime(data.arriveTime);
        return reqOfferBossSelfBidding;
    }

    /**
     * Publishes the validity-time options under "onQueryValidityTimeListSuccess" only when the
     * response succeeds; an unsuccessful response publishes nothing.
     */
    public void queryValidityTimeList(ReqValidityTimeList reqValidityTimeList) {
        execute(reqValidityTimeList, new IResultSuccess<BaseRsp<ValidityTimeList>>() {
            @Override
            public void onSuccess(BaseRsp<ValidityTimeList> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onQueryValidityTimeListSuccess", baseRsp.getData());
                }
            }
        });
    }

    //鉴权券
    public void queryAuthentication(String couponId) {
        // Only a successful response that has a non-null ResultData with a non-empty message
        // reaches the observer, under "showCoupnUISuccess"; every other outcome publishes nothing.
        execute(new ReqAuthentication(couponId), new IResultSuccessNoFail<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    ResultData resultData = baseRsp.getData();
                    if (resultData != null && !TextUtils.isEmpty(resultData.getResultMsg())) {
                        setValue("showCoupnUISuccess", resultData.getResultMsg());
                    }
                }
            }
        });
    }

}
