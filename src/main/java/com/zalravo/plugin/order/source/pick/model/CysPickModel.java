/*
 * Drives the carrier's order-pick flow through a chain of server checks, each started from the
 * callback of the previous one. The chain runs the cargo-policy check, the vehicle transport
 * status, the carrier vehicle type, a check-record query for heavy trucks only, and then the
 * vehicle-owner and bond-money requests. The bond-money coupon result goes to the view, and
 * carrierOrderDelist submits the pick as a separate call. Every path through sendRequest uses the
 * owner-then-bond-money query (type 1). State travels in the UIPickData passed along, and results
 * reach the view through setValue.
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
import com.zalravo.plugin.order.source.pick.model.action.CyrVehicleCheckAction;
import com.zalravo.plugin.order.source.pick.model.request.ReqAuthentication;
import com.zalravo.plugin.order.source.pick.model.request.ReqBigCarrierHugeOrderDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqCarrierBondMoney;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckCarrierVehicleType;
import com.zalravo.plugin.order.source.pick.model.request.ReqPickCysOrderDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqPolicyCargoMoneyCheck;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierVehicleOwner;
import com.zalravo.plugin.order.source.pick.model.request.ReqVehicleTransportCheck;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CysPickModel extends BaseViewModel {

    public void queryPolicyCargoMoneyCheck(UIPickData pickData) {
        // Only a passing policy check starts the vehicle checks. A refusal shows a one-button
        // dialog with the server's message and stops the flow.
        execute(true, new ReqPolicyCargoMoneyCheck(pickData.orderId, pickData.bacthWeight, ""), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                if (data.success()) {
                    checkVehicleTransport(pickData);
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
     * 校验车辆运输状态
     */
    public void checkVehicleTransport(UIPickData data) {
        // Requires data.vehicle to be set. When the check fails, only the dialog's OK button has a
        // listener. Confirming the vehicle therefore continues to the carrier-type check, while
        // the other button continues nothing.
        execute(true, new ReqVehicleTransportCheck(data.vehicle.getPlateNumber()), rsp -> {
            if (rsp.success()) {
                checkCarrierVehicleType(data);
            } else {
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setCancelText("重新选择");
                builder.setOKText("确认车辆");
                builder.setMessage(rsp.getData().getResultMsg());
                builder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    checkCarrierVehicleType(data);
                });
                showDialog(builder);
            }
        });
    }

    /**
     * 检测车辆车辆承运类型
     */
    private void checkCarrierVehicleType(UIPickData data) {
        // Requires data.driverUser and data.vehicle to be set. Type "2" needs the user's
        // confirmation before sendRequest, and type "1" continues at once. Any other type on a
        // successful response stops the flow without a message, and a failed response is shown as
        // a toast.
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
                        sendRequest(data);
                    });
                    showDialog(builder);
                } else if (TextUtils.equals(rsp.getData().getCheckVehicleType(), "1")) {
                    sendRequest(data);
                }
            } else {
                showDialogToast(rsp.getData().getResultMsg());
            }
        });
    }

    private void sendRequest(UIPickData pickData) {
        // Heavy trucks must first pass the check-record query, whose success callback continues
        // the flow. Other vehicles go straight to the owner and bond-money step.
        if (pickData.vehicle.heavyTruck()) {
            new CyrVehicleCheckAction().queryCheckRecords(this, pickData, new IResultSuccess() {
                @Override
                public void onSuccess(Object data) throws Exception {
                    queryCarrierVehicleOwner(pickData, 1);
                }
            });
        } else {
            queryCarrierVehicleOwner(pickData, 1);
        }
    }

    /**
     * 检测车辆，是否存在车辆出租情况，和判断该车辆是否在其他订单正在执行
     *
     * @param type 1：先校验车辆再查询保证金，2：直接查询保证金
     */
    private void queryCarrierVehicleOwner(final UIPickData pickData, int type) {
        // The owner check and the bond-money request run back to back inside one Observable. If
        // the owner check fails, its response is emitted as it is and shown as a toast, and the
        // bond-money request is never sent.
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
                // A success whose data is not an EBondMoney goes no further.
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
        // Requests only the first page of coupons, type "1", for the bond amount found in the
        // previous step.
        ReqQueryBoundMoneyCoupon request = new ReqQueryBoundMoneyCoupon();
        request.setCarrierBondMoney(data.getBondMoney());
        request.setOrderId(orderId);
        request.setNowPage(1);
        request.setType("1");
        execute(request, new IResultSuccess<BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>>>() {
            @Override
            public void onSuccess(BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>> rsp) throws Exception {
                // Passes the EBondMoney alongside the coupons, so the view gets both in one value.
                setValue("onQueryBondMoneyCouponSuccess", rsp.getData(), data);
            }
        });
    }

    public void carrierOrderDelist(UIPickData requestData) {
        // Both requestData.vehicle and requestData.driverUser must be set, since their vehicle id
        // and mobile number are read directly in either branch.
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                BaseRsp<ResultData> rsp = null;
                // Batch orders use the big-carrier huge-order request, which also sends the
                // weight. The single-order request sends no weight.
                if (requestData.batchType) {
                    // 大票摘单
                    ReqBigCarrierHugeOrderDelist request = new ReqBigCarrierHugeOrderDelist();
                    request.setOrderId(requestData.orderId);
                    request.setVehicleId(requestData.vehicle.getVehicleId());
                    request.setDriverMobile(requestData.driverUser.getDriverMobile());
                    request.setUserCouponIds(requestData.userCouponIds);
                    request.setBondMoneyCouponId(requestData.bondMoneyCouponId);
                    request.setHeavy(requestData.bacthWeight);
                    request.setCarrierPolicyFlag(requestData.carrierPolicyFlag);
                    rsp = request.sendRequest();
                } else {
                    ReqPickCysOrderDelist request = new ReqPickCysOrderDelist();
                    request.setOrderId(requestData.orderId);
                    request.setVehicleId(requestData.vehicle.getVehicleId());
                    request.setDriverMobile(requestData.driverUser.getDriverMobile());
                    request.setUserCouponIds(requestData.userCouponIds);
                    request.setBondMoneyCouponId(requestData.bondMoneyCouponId);
                    request.setCarrierPolicyFlag(requestData.carrierPolicyFlag);
                    rsp = request.sendRequest();
                }
                emitter.onNext(rsp);
                emitter.onComplete();

            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                // Posts the pick event with argument 1 only on success. onPickOrderResult is
                // reported for both outcomes.
                if (data.success()) {
                    postEvent(new RxEventPickOffer(1));
                }
                setValue("onPickOrderResult", data);
            }
        });
    }

    public void queryAuthentication(String couponId) {
        // Reports just the result message, and only for a successful response whose message is
        // non-empty.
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
