/*
 * Runs the checks a carrier boss must pass before taking a freight order, then places the order
 * and reports results to the view through setValue keys. queryPolicyCargoMoneyCheck starts a chain
 * in which each request's success callback calls the next step: cargo policy, an optional
 * transaction-amount warning, vehicle in-transit status, vehicle type, vehicle/consignor match,
 * heavy-truck check records, bond-money warning, and finally the bond-money coupon query. Some
 * steps pause on a confirm dialog and continue only from its OK button. Placing the order
 * (carrierOrderDelist) and the prepay, bank-card and authentication queries are separate entry
 * points the view calls on its own.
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
import com.zalravo.plugin.order.source.pick.entity.DelistPrePayStatus;
import com.zalravo.plugin.order.source.pick.entity.EBondMoney;
import com.zalravo.plugin.order.source.pick.entity.EOrderID;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.pick.entity.ServiceCharge;
import com.zalravo.plugin.order.source.pick.model.action.CheckWarningMenonyAction;
import com.zalravo.plugin.order.source.pick.model.action.CyrVehicleCheckAction;
import com.zalravo.plugin.order.source.pick.model.request.BossCarrierThreshildWarning;
import com.zalravo.plugin.order.source.pick.model.request.ReqAddOrderOtherBankcardCharge;
import com.zalravo.plugin.order.source.pick.model.request.ReqAuthentication;
import com.zalravo.plugin.order.source.pick.model.request.ReqBossCarrierThreshildWarning;
import com.zalravo.plugin.order.source.pick.model.request.ReqBossDelistPrePayStatus;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckCarrierVehicleType;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckHasOtherBankcard;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckUnderTwelveVehicleConsignor;
import com.zalravo.plugin.order.source.pick.model.request.ReqPickBossCyrOrderDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqPickBossHugeOrderDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqPolicyCargoMoneyCheck;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqVehicleTransportCheck;

import io.reactivex.Observable;

/**
 * Holds no fields of its own; every step gets everything it needs from the UIPickData passed down
 * the chain, so that object must already carry the order, vehicle, driver and oil-card choices
 * before the chain starts.
 */
public class BossPickModel extends BaseViewModel {

    /**
     * 校验货物金额政策
     */
    public void queryPolicyCargoMoneyCheck(final UIPickData pickData) {
        // Entry point of the pre-pick chain. The weight sent here is the batch weight from
        // pickData, and the third argument is passed as an empty string.
        execute(true, new ReqPolicyCargoMoneyCheck(pickData.orderId, pickData.bacthWeight, ""), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException data) {
                showDialogToast(data.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // The amount-threshold warning is skipped only when both hold: freightType is
                    // exactly "0" and the order is a batch order. For example, freightType "0"
                    // with batchType false still goes through limitTransactionAmount first.
                    if (TextUtils.equals(pickData.freightType, "0") && pickData.batchType) {
                        checkVehicleTransport(pickData);
                    } else {
                        limitTransactionAmount(pickData);
                    }
                } else {
                    // A failed policy check stops the chain; the dialog has only an OK button, and
                    // it just closes the dialog.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setHideCancel(true);
                    builder.setOKText("我知道了");
                    builder.setMessage(rsp.getData().getResultMsg());
                    builder.setOkListener((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    });
                    showDialog(builder);
                }
            }
        });
    }

    /**
     * 查询承运商车辆对应的车类型
     */
    private void checkCarrierVehicleType(UIPickData pickData) {
        // Sends the driver id and vehicle id taken from pickData. Neither driverUser nor vehicle
        // is null-checked anywhere in this class.
        execute(true, new ReqCheckCarrierVehicleType(pickData.driverUser.getDriverId(), pickData.vehicle.getVehicleId()), rsp -> {
            if (rsp.success()) {
                // "2" means the vehicle type needs the user's confirmation: "确认车辆" continues to
                // the consignor check, and "重新选择" only closes the dialog. "1" continues with no
                // dialog. Any other value ends the chain with no message.
                if (TextUtils.equals(rsp.getData().getCheckVehicleType(), "2")) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setCancelText("重新选择");
                    builder.setOKText("确认车辆");
                    builder.setMessage(rsp.getData().getResultMsg());
                    builder.setOkListener((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        checkUnderTwelveVehicleConsignor(pickData);
                    });
                    showDialog(builder);
                } else if (TextUtils.equals(rsp.getData().getCheckVehicleType(), "1")) {
                    checkUnderTwelveVehicleConsignor(pickData);
                }
            } else {
                showDialogToast(rsp.getData().getResultMsg());
            }
        });
    }

    /**
     * 老板接单交易金额阈值预警
     */
    public void limitTransactionAmount(UIPickData pickData) {
        // Sends the carrier's bid money with the order and batch weight. bossWarningType decides
        // whether the flow goes on.
        execute(true, new ReqBossCarrierThreshildWarning(pickData.orderId, pickData.bacthWeight, pickData.carrierBidingMoney), new IResult<BaseRsp<BossCarrierThreshildWarning>>() {
            @Override
            public void onFail(HandleException data) {
                showDialogToast(data.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<BossCarrierThreshildWarning> rsp) throws Exception {
                if (rsp.success()) {
                    String bossWarningType = rsp.getData().getBossWarningType();
                    // "1" continues with no prompt. "2" shows a dialog that cannot be dismissed by
                    // tapping outside and continues only from OK. "3" shows the same kind of
                    // dialog but OK only closes it, so the chain stops there. Any other value
                    // stops silently.
                    if (TextUtils.equals(bossWarningType, "1")) {
                        checkVehicleTransport(pickData);
                    } else if (TextUtils.equals(bossWarningType, "2")) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setCancelable(false);
                        builder.setOKText("我知道了");
                        builder.setMessage(rsp.getData().getResultMsg());
                        builder.setOkListener((dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            checkVehicleTransport(pickData);
                        });
                        showDialog(builder);
                    } else if (TextUtils.equals(bossWarningType, "3")) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setCancelable(false);
                        builder.setOKText("我知道了");
                        builder.setMessage(rsp.getData().getResultMsg());
                        builder.setOkListener((dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        });
                        showDialog(builder);
                    }
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 查询车辆在途状态
     */
    public void checkVehicleTransport(UIPickData pickData) {
        // Looks up the vehicle by plate number. A non-success reply is a warning, not a block: the
        // user can confirm the vehicle and go on to checkCarrierVehicleType, the same step a
        // success reaches directly.
        execute(true, new ReqVehicleTransportCheck(pickData.vehicle.getPlateNumber()), rsp -> {
            if (rsp.success()) {
                checkCarrierVehicleType(pickData);
            } else {
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setCancelText("重新选择");
                builder.setOKText("确认车辆");
                builder.setMessage(rsp.getData().getResultMsg());
                builder.setOkListener((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    checkCarrierVehicleType(pickData);
                });
                showDialog(builder);
            }
        });
    }

    /**
     * 校验车辆与发货商
     */
    public void checkUnderTwelveVehicleConsignor(UIPickData pickData) {
        // Pairs the chosen vehicle with the order's consignor user id. Only a success reply lets
        // the flow reach sendRequest.
        ReqCheckUnderTwelveVehicleConsignor request = new ReqCheckUnderTwelveVehicleConsignor();
        request.setVehicleId(pickData.vehicle.getVehicleId());
        request.setConsignorUserId(pickData.consignorUserId);
        execute(true, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException data) {
                showDialogToast(data.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    sendRequest(pickData);
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 重型车辆先查询检查记录，再查询保证金预警
     */
    public void sendRequest(UIPickData pickData) {
        // Heavy trucks must first pass the check-record query. Its callback ignores the record it
        // receives and just moves on to the bond-money warning, so both branches end at
        // queryCarrierThreshildWarning.
        if (pickData.vehicle.heavyTruck()) {
            new CyrVehicleCheckAction().queryCheckRecords(this, pickData, eCyrCheckRecord -> queryCarrierThreshildWarning(pickData));
        } else {
            queryCarrierThreshildWarning(pickData);
        }
    }

    /**
     * 查询承运商保证金预警接口
     */
    private void queryCarrierThreshildWarning(UIPickData pickData) {
        // The 1 passed to CheckWarningMenonyAction.sendRequest is a mode value this class does not
        // explain. The callback supplies the EBondMoney that the coupon query needs.
        new CheckWarningMenonyAction(this, pickData).sendRequest(1, eBondMoney -> {
            queryBondMoneyCoupon(pickData.orderId, eBondMoney);
        });
    }

    /**
     * 查询抵用券
     */
    private void queryBondMoneyCoupon(String orderId, final EBondMoney bondMoney) {
        // Builds the first page of type "1" coupons, sized by the carrier's bond money.
        ReqQueryBoundMoneyCoupon request = new ReqQueryBoundMoneyCoupon();
        request.setCarrierBondMoney(bondMoney.getBondMoney());
        request.setOrderId(orderId);
        request.setNowPage(1);
        request.setType("1");
        // Only a success callback is given here. The coupon page and the same bondMoney object are
        // passed together under "onQueryBondMoneyCouponSuccess", so the view receives both the
        // coupons and the amount they apply to. This ends the pre-pick chain; the actual pick is
        // sent later through carrierOrderDelist.
        execute(request, new IResultSuccess<BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>>>() {
            @Override
            public void onSuccess(BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>> rsp) throws Exception {
                setValue("onQueryBondMoneyCouponSuccess", rsp.getData(), bondMoney);
            }
        });
    }

    /**
     * 承运商老板接单
     */
    public void carrierOrderDelist(final UIPickData pickData) {
        // Builds the request and calls its sendRequest() synchronously inside Observable.create,
        // so the request runs when execute subscribes and not on the calling thread. A successful
        // pick also posts RxEventPickOffer(1), so other listeners can react. The raw response goes
        // to "onPickOrderResult" whether it succeeded or not, so the view must check success
        // itself.
        execute(false, Observable.<BaseRsp<EOrderID>>create(e -> {
            e.onNext(getTack(pickData).sendRequest());
            e.onComplete();
        }), rsp -> {
            if (rsp.success()) {
                postEvent(new RxEventPickOffer(1));
            }
            setValue("onPickOrderResult", rsp);
        });
    }

    /**
     * Picks the request class from batchType: batch orders use the huge-order delist request,
     * which also carries the batch weight, and other orders use the carrier delist request. The
     * two branches fill the same remaining fields in the same way, so any field change has to be
     * made in both.
     */
    private BaseOrderRequest<BaseRsp<EOrderID>> getTack(UIPickData data) {
        if (data.batchType) {
            ReqPickBossHugeOrderDelist request = new ReqPickBossHugeOrderDelist();
            request.setOrderId(data.orderId);
            request.setVehicleId(data.vehicle.getVehicleId());
            request.setDriverUseId(data.driverUser.getDriverId());
            request.setHeavy(data.bacthWeight);
            request.setIsAdvance(data.isAdvance);
            request.setBondMoneyCouponId(data.bondMoneyCouponId);
            // Oil-card fields are sent only when the order supports them; otherwise the flag is
            // "0" and the other oil and gas fields are left unset. oilCardOrGas is "2" for gas and
            // "1" for an oil card.
            if (data.haveSupportSdOilCard) {
                request.setHaveSupportSdOilCard("1");
                request.setOilCalculateType(data.getOilCalculateType());
                request.setSdOilCardFlag(data.getSdOilCardFlag());
                if (data.getBooleanGas()) {
                    request.setOilCardOrGas("2");
                } else {
                    request.setOilCardOrGas("1");
                }
                // Calculation type "1" works by ratio. Gas sends the gas ratio and the oil offer
                // ratio with a null oil ratio, and oil sends both oil ratios. Any other type sends
                // the fixed gas and oil credits instead of ratios.
                if (TextUtils.equals("1", data.getOilCalculateType())) {
                    if (data.getBooleanGas()) {
                        request.setSdGasCardRatio(data.getSdGasCardRatio());
                        request.setSdOilCard(data.getSdOilCardOfferRatio(), null);
                    } else {
                        request.setSdOilCard(data.getSdOilCardOfferRatio(), data.getSdOilCardRatio());
                    }
                } else {
                    request.setGasFixedCredit(data.getGasFixedCredit());
                    request.setOilFixedCredit(data.getOilFixedCredit());
                }
            } else {
                request.setHaveSupportSdOilCard("0");
            }
            request.setUserCouponIds(data.userCouponIds);
            request.setCarrierPolicyFlag(data.carrierPolicyFlag);
            return request;
        } else {
            ReqPickBossCyrOrderDelist request = new ReqPickBossCyrOrderDelist();
            request.setOrderId(data.orderId);
            request.setVehicleId(data.vehicle.getVehicleId());
            request.setDriverUseId(data.driverUser.getDriverId());
            request.setIsAdvance(data.isAdvance);
            request.setBondMoneyCouponId(data.bondMoneyCouponId);
            // Same oil/gas rules as the batch branch above: flag "0" when unsupported, "2" for gas
            // and "1" for an oil card, ratios for calculation type "1" and fixed credits
            // otherwise.
            if (data.haveSupportSdOilCard) {
                request.setHaveSupportSdOilCard("1");
                request.setOilCalculateType(data.getOilCalculateType());
                request.setSdOilCardFlag(data.getSdOilCardFlag());
                if (data.getBooleanGas()) {
                    request.setOilCardOrGas("2");
                } else {
                    request.setOilCardOrGas("1");
                }
                if (TextUtils.equals("1", data.getOilCalculateType())) {
                    if (data.getBooleanGas()) {
                        request.setSdGasCardRatio(data.getSdGasCardRatio());
                        request.setSdOilCard(data.getSdOilCardOfferRatio(), null);
                    } else {
                        request.setSdOilCard(data.getSdOilCardOfferRatio(), data.getSdOilCardRatio());
                    }
                } else {
                    request.setGasFixedCredit(data.getGasFixedCredit());
                    request.setOilFixedCredit(data.getOilFixedCredit());
                }
            } else {
                request.setHaveSupportSdOilCard("0");
            }
            request.setUserCouponIds(data.userCouponIds);
            request.setCarrierPolicyFlag(data.carrierPolicyFlag);
            return request;
        }
    }

    /**
     * 老板接单查询预付状态
     */
    public void queryBossDelistPrePayStatus(ReqBossDelistPrePayStatus status) {
        // On success the prepay status is always published under "onBossDelistPrePayStatus". When
        // creditAmount is "1", its result message is also shown as a toast, alongside the
        // published data.
        execute(status, new IResult<BaseRsp<DelistPrePayStatus>>() {
            @Override
            public void onFail(HandleException data) {
                showDialogToast(data.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<DelistPrePayStatus> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onBossDelistPrePayStatus", rsp.getData());
                    if (TextUtils.equals(rsp.getData().getCreditAmount(), "1")) {
                        showDialogToast(rsp.getData().getResultMsg());
                    }
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 检查订单是否有其他银行卡
     */
    public void checkHasOtherBankcard(String orderId) {
        ReqCheckHasOtherBankcard request = new ReqCheckHasOtherBankcard();
        request.setOrderId(orderId);
        execute(true, request, new IResult<BaseRsp<ServiceCharge>>() {
            @Override
            public void onFail(HandleException data) {
                showDialogToast(data.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ServiceCharge> rsp) throws Exception {
                // Only a result code of exactly "2222" publishes the response. rsp.success() is
                // not consulted, and any other code produces no message and no callback, so the
                // view hears nothing in that case.
                if (TextUtils.equals("2222", rsp.getData().getResultCode())) {
                    setValue("checkHasOtherBankcardSuccess", rsp);
                }
            }
        });
    }

    /**
     * 其他银行卡收费
     */
    public void bankcardCharge(ReqAddOrderOtherBankcardCharge request) {
        // The caller builds the charge request. A success publishes "bankcardChargeSuccess" with
        // no payload, and a failure shows the server message.
        execute(true, request, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException data) {
                showDialogToast(data.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("bankcardChargeSuccess");
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * 查询认证信息，有提示时显示抵用券
     */
    public void queryAuthentication(String orderId) {
        // Uses a success-only callback with no failure handling. Even a successful reply is
        // dropped when its data is null or its result message is empty, so "showCoupnUISuccess"
        // always carries a non-empty message.
        execute(new ReqAuthentication(orderId), new IResultSuccessNoFail<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    ResultData data = rsp.getData();
                    if (data == null || TextUtils.isEmpty(data.getResultMsg())) {
                        return;
                    }
                    setValue("showCoupnUISuccess", data.getResultMsg());
                }
            }
        });
    }
}
