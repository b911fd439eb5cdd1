/*
 * Runs the checks a carrier goes through before taking an order from the pick screen, then builds
 * and sends the final delist request. Each check is one server call made with execute, and its
 * callback starts the next step, so the order of calls is the order of the methods' callbacks.
 * Some steps open a dialog and only continue when the user confirms. Results reach the view
 * through setValue under string keys: the coupon list at the end of the check chain, and the
 * delist result from carrierOrderDelist. The same UIPickData instance is handed from step to step
 * and feeds every request.
 */
package com.zalravo.plugin.order.source.pick.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.EBondMoney;
import com.zalravo.plugin.order.source.pick.entity.ELatelyDelist;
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
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckCarrierVehicleType;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckHasOtherBankcard;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckUnderTwelveVehicleConsignor;
import com.zalravo.plugin.order.source.pick.model.request.ReqPickBossCyrOrderDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqPickBossHugeOrderDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqPickCyrHugeOrderDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqPickCyrOrderDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqPolicyCargoMoneyCheck;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierLatelyDelist;
import com.zalravo.plugin.order.source.pick.model.request.ReqVehicleTransportCheck;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Holds no fields of its own. All state a step needs comes from the UIPickData argument or from
 * the login held by CommServer, so any public step can be called on its own. Later steps are
 * reached only through earlier callbacks.
 */
public class CyrPickModel extends BaseViewModel {

    /**
     * Entry point of the check chain. A non-success response stops the chain behind a
     * single-button dialog showing the server's message. A call failure shows the exception
     * message as a toast and stops the chain as well.
     */
    public void queryPolicyCargoMoneyCheck(UIPickData pickData){
        execute(true,new ReqPolicyCargoMoneyCheck(pickData.orderId,pickData.bacthWeight,""), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // For a success response, the route depends on the freight type. Freight type "0"
                // with batchType set goes straight to checkVehicleTransport and skips
                // limitTransactionAmount. Any other combination goes through the amount check
                // first. For example, freightType "1" with batchType true still calls
                // limitTransactionAmount.
                if(rsp.success()){
                    if(TextUtils.equals(pickData.freightType,"0")&&pickData.batchType){
                        // 拼货整车需要校验车辆
                        checkVehicleTransport(pickData);
                    }else {
                        limitTransactionAmount(pickData);
                    }
                }else {
                    // Cancel is hidden and the OK listener only dismisses the dialog, so this path
                    // never resumes the chain.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setHideCancel(true);
                    builder.setOKText("我知道了");
                    builder.setMessage(rsp.getData().getResultMsg());
                    builder.setOkListener((di, index) -> di.dismiss());
                    showDialog(builder);
                }
            }
        });
    }

    /**
     * Sends the order id, bacthWeight and carrierBidingMoney, and branches on the returned
     * bossWarningType. A value of "1" continues silently. A value of "2" continues only after the
     * user taps OK. A value of "3" shows the message and stops. Any other value does nothing
     * further.
     */
    public void limitTransactionAmount(UIPickData pickData){
        execute(true,new ReqBossCarrierThreshildWarning(pickData.orderId,pickData.bacthWeight,pickData.carrierBidingMoney), new IResult<BaseRsp<BossCarrierThreshildWarning>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<BossCarrierThreshildWarning> rsp) throws Exception {
                if(rsp.success()){
                    String warning= rsp.getData().getBossWarningType();
                    if(TextUtils.equals(warning,"1")){
                        // 正常

                        checkVehicleTransport(pickData);
                    }else if(TextUtils.equals(warning,"2")){
                        // 提醒
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        // Non-cancelable, so the dialog can only be left through its OK button.
                        // The continuation below therefore runs exactly once per acknowledged
                        // warning.
                        builder.setCancelable(false);
                        builder.setOKText("我知道了" );
                        builder.setMessage(rsp.getData().getResultMsg());
                        builder.setOkListener((di, which) -> {
                            di.dismiss();
                            checkVehicleTransport(pickData);
                        });
                        showDialog(builder);
                    }else if(TextUtils.equals(warning,"3")){
                        // 拦截
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setCancelable(false);
                        builder.setOKText("我知道了" );
                        builder.setMessage(rsp.getData().getResultMsg());
                        // Same dialog as the reminder case, but OK only dismisses it, so the pick
                        // flow ends here.
                        builder.setOkListener((di, which) -> di.dismiss());
                        showDialog(builder);
                    }
                }else {
                    // A non-success response shows the message from the response data and stops
                    // the chain.
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * Checks the chosen vehicle's type against the carrier's. A checkVehicleType of "1" goes
     * straight on to the consignor check. A value of "2" asks the user first: the cancel button
     * leaves the chain so another vehicle can be picked, and OK continues.
     */
    private void checkCarrierVehicleType(UIPickData pickData){
        execute(true,new ReqCheckCarrierVehicleType("",pickData.vehicle.getVehicleId()), rsp -> {
            if(rsp.success()){
                if(TextUtils.equals(rsp.getData().getCheckVehicleType(),"2")){
                    // 弹框提示
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setCancelText("重新选择");
                    builder.setOKText("确认车辆");
                    builder.setMessage(rsp.getData().getResultMsg());
                    builder.setOkListener((di, which) -> {
                        di.dismiss();
                        checkUnderTwelveVehicleConsignor(pickData);
                    });
                    showDialog(builder);
                }else if(TextUtils.equals(rsp.getData().getCheckVehicleType(),"1")){
                    checkUnderTwelveVehicleConsignor(pickData);
                }
            }else {
                showDialogToast(rsp.getData().getResultMsg());
            }
        });
    }

    // 实时查验车辆
    public void checkVehicleTransport(UIPickData pickData){
        // Queries the selected vehicle by plate number.
        execute(true,new ReqVehicleTransportCheck(pickData.vehicle.getPlateNumber()), rsp -> {
            if(rsp.success()){
                checkCarrierVehicleType(pickData);
            }else {
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setCancelText("重新选择");
                builder.setOKText("确认车辆");
                builder.setMessage(rsp.getData().getResultMsg());
                builder.setOkListener((di, which) -> {
                    di.dismiss();
                    checkCarrierVehicleType(pickData);
                });
                showDialog(builder);
            }
        });
    }

    /**
     * Sends the vehicle id together with consignorUserId. Only a success response leads on to
     * sendRequest. Both a non-success response and a call failure end in a toast.
     */
    private void checkUnderTwelveVehicleConsignor(UIPickData pickData){
        ReqCheckUnderTwelveVehicleConsignor reqCheckUnderTwelveVehicleConsignor = new ReqCheckUnderTwelveVehicleConsignor();
        reqCheckUnderTwelveVehicleConsignor.setVehicleId(pickData.vehicle.getVehicleId());
        reqCheckUnderTwelveVehicleConsignor.setConsignorUserId(pickData.consignorUserId);
        execute(true,reqCheckUnderTwelveVehicleConsignor, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if(rsp.success()){
                    sendRequest(pickData);
                }else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }
    
    /**
     * Asks how the carrier's recent delists look before going on. The response data is read before
     * rsp.success() is checked, and it is used in both branches of that check.
     */
    public void sendRequest(UIPickData pickData){
        execute(true,new ReqQueryCarrierLatelyDelist(), new IResultSuccess<BaseRsp<ELatelyDelist>>() {
            @Override
            public void onSuccess(BaseRsp<ELatelyDelist> rsp) throws Exception {
                ELatelyDelist eLatelyDelist = rsp.getData();
                if (rsp.success()) {
                    // A latelyDelist of "1" proceeds with no prompt. A value of "2" requires the
                    // user to choose to continue. Any other value shows the server message and
                    // stops.
                    if (TextUtils.equals("1", eLatelyDelist.getLatelyDelist())) {
                        // 不弹框
                        step2(pickData);
                    } else if (TextUtils.equals("2", eLatelyDelist.getLatelyDelist())) {
                        // 弹框
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setCancelText("取消摘牌");
                        builder.setOKText("继续摘牌");
                        builder.setMessage(eLatelyDelist.getResultMsg());
                        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // 继续
                                step2(pickData);
                            }
                        });
                        showDialog(builder);
                    } else {
                        // An unrecognised latelyDelist value ends the flow after the toast.
                        showDialogToast(eLatelyDelist.getResultMsg());
                    }
                } else {
                    // A non-success response shows rsp.getMsg(), the top-level message, rather
                    // than the data's resultMsg used elsewhere in this method.
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Heavy trucks must first pass the check-records query in CyrVehicleCheckAction. Every other
     * vehicle goes straight to onQueryCheckRecordsSuccess. In both cases the next step receives
     * the same pickData.
     */
    private void step2(UIPickData pickData){
        if(pickData.vehicle.heavyTruck()){
            // Only an onSuccess callback is supplied, so the chain moves on only when the action
            // reports success.
            new CyrVehicleCheckAction().queryCheckRecords(this, pickData, new IResultSuccess() {
                @Override
                public void onSuccess(Object o) throws Exception {
                    onQueryCheckRecordsSuccess(pickData);
                }
            });
        }else {
            onQueryCheckRecordsSuccess(pickData);
        }
    }

    private void onQueryCheckRecordsSuccess(UIPickData pickData) {
        // An empty carrierBossId on the current login adds a vehicle check before the bond-money
        // step. A non-empty one skips that check. Both branches end in the same
        // CheckWarningMenonyAction call with argument 1, followed by queryBondMoneyCoupon.
        if (TextUtils.isEmpty(CommServer.getUserServer().getLogin().getCarrierBossId())) {
            // 车辆检查
            CyrVehicleCheckAction cyrVehicleCheckAction = new CyrVehicleCheckAction();
            // The model passes itself to the action, so the action can issue its calls through
            // this view model.
            cyrVehicleCheckAction.queryVehicleCheck(this, pickData, new IResultSuccess() {
                @Override
                public void onSuccess(Object o) throws Exception {
                    // 冻结保证金计算
                    new CheckWarningMenonyAction(CyrPickModel.this, pickData).sendRequest(1, new IResultSuccess<EBondMoney>() {
                        @Override
                        public void onSuccess(EBondMoney eBondMoney) throws Exception {
                            queryBondMoneyCoupon(pickData.orderId, eBondMoney);
                        }
                    });
                }
            });
        } else {

            // 冻结保证金计算
            new CheckWarningMenonyAction(CyrPickModel.this, pickData).sendRequest(1, new IResultSuccess<EBondMoney>() {
                @Override
                public void onSuccess(EBondMoney eBondMoney) throws Exception {
                    queryBondMoneyCoupon(pickData.orderId, eBondMoney);
                }
            });
        }
    }

    /**
     * Last step of the check chain. It looks up coupons that can apply to the frozen bond amount
     * computed by CheckWarningMenonyAction.
     */
    private void queryBondMoneyCoupon(String orderId,EBondMoney eBondMoney){
        ReqQueryBoundMoneyCoupon bondMoneyCoupon = new ReqQueryBoundMoneyCoupon();
        bondMoneyCoupon.setCarrierBondMoney(eBondMoney.getBondMoney());
        bondMoneyCoupon.setOrderId(orderId);
        // Only the first page is requested.
        bondMoneyCoupon.setNowPage(1);
        bondMoneyCoupon.setType("1");                                            // 默认查询未使用的优惠券
        // This uses the execute overload without the leading boolean, unlike the earlier steps.
        execute(bondMoneyCoupon, new IResultSuccess<BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>>>() {
            @Override
            public void onSuccess(BaseRsp<ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon>> rsp) throws Exception {
                // Publishes the coupon page and the EBondMoney together. The view receives the
                // bond amount alongside the coupons it applies to.
                CyrPickModel.this.setValue("onQueryBondMoneyCouponSuccess",rsp.getData(),eBondMoney);
            }
        });
    }

    /**
     * Performs the actual delist. This is separate from the check chain above and is called by the
     * view with the final pickData.
     */
    public void carrierOrderDelist(UIPickData requestData){
        // The request is built and sent inside subscribe, so getTack reads the login and pickData
        // only when execute subscribes. If getTack or sendRequest throws, Observable.create
        // delivers the exception as an error, and onSuccess is not reached.
        execute(false,Observable.create(new ObservableOnSubscribe<BaseRsp<EOrderID>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<EOrderID>> emitter) throws Exception {
                BaseOrderRequest<BaseRsp<EOrderID>> tack = getTack(requestData);
                emitter.onNext(tack.sendRequest());
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<EOrderID>>() {
            @Override
            public void onSuccess(BaseRsp<EOrderID> rsp) throws Exception {
                // Only a successful delist broadcasts RxEventPickOffer(1).
                if(rsp.success()){
                    postEvent(new RxEventPickOffer(1));
                }
                // Runs for success and non-success responses alike. The view must inspect rsp
                // itself to tell which one it got.
                setValue("onPickOrderResult",rsp);
            }
        });
    }

    /**
     * Picks one of four request classes from two flags. relevanceBoss on the login chooses between
     * the Boss and Cyr variants, and batchType chooses between the Huge and plain variants. Boss
     * variants add the driver's user id. Cyr variants add policyMoneyCouponId. Huge variants add
     * bacthWeight as heavy. For example, a non-boss login with batchType false yields
     * ReqPickCyrOrderDelist carrying the order, vehicle, coupon ids and policy coupon.
     */
    private BaseOrderRequest<BaseRsp<EOrderID>> getTack(UIPickData data){
        ELogin eLogin = CommServer.getUserServer().getLogin();
        BaseOrderRequest<BaseRsp<EOrderID>> rspBaseOrderRequest;
        if(eLogin.relevanceBoss()){
            // 车老板摘牌 // 包车
            if(data.batchType){
                // Boss with batchType: the only variant that sends the order id, the bacthWeight
                // and the driver user id together.
                ReqPickBossHugeOrderDelist reqPickBossHugeOrderDelist = new ReqPickBossHugeOrderDelist();
                reqPickBossHugeOrderDelist.setOrderId(data.orderId);
                reqPickBossHugeOrderDelist.setHeavy(data.bacthWeight);
                reqPickBossHugeOrderDelist.setDriverUseId(eLogin.getUserId());
                reqPickBossHugeOrderDelist.setVehicleId(data.vehicle.getVehicleId());
                reqPickBossHugeOrderDelist.setBondMoneyCouponId(data.bondMoneyCouponId);
                // The oil-card block is the same in all four variants. haveSupportSdOilCard is
                // sent as "1" or "0". When it is "1", oilCardOrGas is "2" for gas and "1" for oil,
                // followed by ratio or fixed amounts.
                if (data.haveSupportSdOilCard) {
                    reqPickBossHugeOrderDelist.setHaveSupportSdOilCard("1");
                    reqPickBossHugeOrderDelist.setOilCalculateType(data.getOilCalculateType());
                    reqPickBossHugeOrderDelist.setSdOilCardFlag(data.getSdOilCardFlag());

                    if (data.getBooleanGas()) {
                        // 选择气卡
                        reqPickBossHugeOrderDelist.setOilCardOrGas("2");
                    } else {
                        // 选择油卡
                        reqPickBossHugeOrderDelist.setOilCardOrGas("1");
                    }

                    // An oilCalculateType of "1" sends ratios. Choosing gas sends the gas ratio
                    // and sdOilCard with a null limit. Choosing oil sends sdOilCard with
                    // sdOilCardRatio as the second value. For example, oil plus type "1" calls
                    // setSdOilCard(offerRatio, sdOilCardRatio).
                    if (TextUtils.equals("1", data.getOilCalculateType())) {
                        // 按比例
                        if (data.getBooleanGas()) {
                            reqPickBossHugeOrderDelist.setSdGasCardRatio(data.getSdGasCardRatio());
                            // 比例的情况下控制油卡限额为空
                            reqPickBossHugeOrderDelist.setSdOilCard(data.getSdOilCardOfferRatio(), null);
                        } else {
                            reqPickBossHugeOrderDelist.setSdOilCard(data.getSdOilCardOfferRatio(), data.getSdOilCardRatio());
                        }
                    } else {
                        // 按固定
                        reqPickBossHugeOrderDelist.setGasFixedCredit(data.getGasFixedCredit());
                        // In fixed mode, both the gas and the oil fixed credits are sent,
                        // whichever card was chosen.
                        reqPickBossHugeOrderDelist.setOilFixedCredit(data.getOilFixedCredit());
                    }
                } else {
                    // When the order has no oil card, only the "0" flag is sent. None of the ratio
                    // or credit fields are set.
                    reqPickBossHugeOrderDelist.setHaveSupportSdOilCard("0");
                }
                reqPickBossHugeOrderDelist.setUserCouponIds(data.userCouponIds);
                reqPickBossHugeOrderDelist.setCarrierPolicyFlag(data.carrierPolicyFlag);
                rspBaseOrderRequest = reqPickBossHugeOrderDelist;
            }else {
                // Boss without batchType: the same as the Huge variant, minus the heavy field.
                ReqPickBossCyrOrderDelist reqPickBossCyrOrderDelist = new ReqPickBossCyrOrderDelist();
                reqPickBossCyrOrderDelist.setOrderId(data.orderId);
                reqPickBossCyrOrderDelist.setVehicleId(data.vehicle.getVehicleId());
                reqPickBossCyrOrderDelist.setDriverUseId(eLogin.getUserId());
                reqPickBossCyrOrderDelist.setBondMoneyCouponId(data.bondMoneyCouponId);
                if (data.haveSupportSdOilCard) {
                    reqPickBossCyrOrderDelist.setHaveSupportSdOilCard("1");
                    reqPickBossCyrOrderDelist.setOilCalculateType(data.getOilCalculateType());
                    reqPickBossCyrOrderDelist.setSdOilCardFlag(data.getSdOilCardFlag());

                    if (data.getBooleanGas()) {
                        // 选择气卡
                        reqPickBossCyrOrderDelist.setOilCardOrGas("2");
                    } else {
                        // 选择油卡
                        reqPickBossCyrOrderDelist.setOilCardOrGas("1");
                    }

                    if (TextUtils.equals("1", data.getOilCalculateType())) {
                        // 按比例
                        if (data.getBooleanGas()) {
                            reqPickBossCyrOrderDelist.setSdGasCardRatio(data.getSdGasCardRatio());
                            // 比例的情况下控制油卡限额为空
                            reqPickBossCyrOrderDelist.setSdOilCard(data.getSdOilCardOfferRatio(), null);
                        } else {
                            reqPickBossCyrOrderDelist.setSdOilCard(data.getSdOilCardOfferRatio(), data.getSdOilCardRatio());
                        }
                    } else {
                        // 按固定
                        reqPickBossCyrOrderDelist.setGasFixedCredit(data.getGasFixedCredit());
                        reqPickBossCyrOrderDelist.setOilFixedCredit(data.getOilFixedCredit());
                    }
                } else {
                    reqPickBossCyrOrderDelist.setHaveSupportSdOilCard("0");
                }
                reqPickBossCyrOrderDelist.setUserCouponIds(data.userCouponIds);
                reqPickBossCyrOrderDelist.setCarrierPolicyFlag(data.carrierPolicyFlag);
                rspBaseOrderRequest = reqPickBossCyrOrderDelist;
            }
        }else {
            // Non-boss login: no driver user id is set. Both variants below instead add the policy
            // coupon id.
            if (data.batchType) {
                ReqPickCyrHugeOrderDelist reqPickCyrHugeOrderDelist = new ReqPickCyrHugeOrderDelist();
                reqPickCyrHugeOrderDelist.setOrderId(data.orderId);
                reqPickCyrHugeOrderDelist.setVehicleId(data.vehicle.getVehicleId());
                reqPickCyrHugeOrderDelist.setHeavy(data.bacthWeight);
                reqPickCyrHugeOrderDelist.setBondMoneyCouponId(data.bondMoneyCouponId);
                if (data.haveSupportSdOilCard) {
                    reqPickCyrHugeOrderDelist.setHaveSupportSdOilCard("1");
                    reqPickCyrHugeOrderDelist.setOilCalculateType(data.getOilCalculateType());
                    reqPickCyrHugeOrderDelist.setSdOilCardFlag(data.getSdOilCardFlag());

                    if (data.getBooleanGas()) {
                        // 选择气卡
                        reqPickCyrHugeOrderDelist.setOilCardOrGas("2");
                    } else {
                        // 选择油卡
                        reqPickCyrHugeOrderDelist.setOilCardOrGas("1");
                    }

                    if (TextUtils.equals("1", data.getOilCalculateType())) {
                        // 按比例
                        if (data.getBooleanGas()) {
                            reqPickCyrHugeOrderDelist.setSdGasCardRatio(data.getSdGasCardRatio());
                            // 比例的情况下控制油卡限额为空
                            reqPickCyrHugeOrderDelist.setSdOilCard(data.getSdOilCardOfferRatio(), null);
                        } else {
                            reqPickCyrHugeOrderDelist.setSdOilCard(data.getSdOilCardOfferRatio(), data.getSdOilCardRatio());
                        }
                    } else {
                        // 按固定
                        reqPickCyrHugeOrderDelist.setGasFixedCredit(data.getGasFixedCredit());
                        reqPickCyrHugeOrderDelist.setOilFixedCredit(data.getOilFixedCredit());
                    }
                } else {
                    reqPickCyrHugeOrderDelist.setHaveSupportSdOilCard("0");
                }
                reqPickCyrHugeOrderDelist.setUserCouponIds(data.userCouponIds);
                reqPickCyrHugeOrderDelist.setCarrierPolicyFlag(data.carrierPolicyFlag);

                // policyMoneyCouponId is sent only by the two non-boss variants.
                reqPickCyrHugeOrderDelist.setPolicyCouponId(data.policyMoneyCouponId);
                rspBaseOrderRequest = reqPickCyrHugeOrderDelist;
            }else {
                // Non-boss without batchType: the plainest request, with no weight and no driver
                // id.
                ReqPickCyrOrderDelist reqPickCyrOrderDelist = new ReqPickCyrOrderDelist();
                reqPickCyrOrderDelist.setOrderId(data.orderId);
                reqPickCyrOrderDelist.setVehicleId(data.vehicle.getVehicleId());
                reqPickCyrOrderDelist.setBondMoneyCouponId(data.bondMoneyCouponId);
                if (data.haveSupportSdOilCard) {
                    reqPickCyrOrderDelist.setHaveSupportSdOilCard("1");
                    reqPickCyrOrderDelist.setOilCalculateType(data.getOilCalculateType());
                    reqPickCyrOrderDelist.setSdOilCardFlag(data.getSdOilCardFlag());
                    if (data.getBooleanGas()) {
                        // 选择气卡
                        reqPickCyrOrderDelist.setOilCardOrGas("2");
                    } else {
                        // 选择油卡
                        reqPickCyrOrderDelist.setOilCardOrGas("1");
                    }
                    if (TextUtils.equals("1", data.getOilCalculateType())) {
                        // 按比例
                        if (data.getBooleanGas()) {
                            reqPickCyrOrderDelist.setSdGasCardRatio(data.getSdGasCardRatio());
                            // 比例的情况下控制油卡限额为空
                            reqPickCyrOrderDelist.setSdOilCard(data.getSdOilCardOfferRatio(), null);
                        } else {
                            reqPickCyrOrderDelist.setSdOilCard(data.getSdOilCardOfferRatio(), data.getSdOilCardRatio());
                        }
                    } else {
                        // 按固定
                        reqPickCyrOrderDelist.setGasFixedCredit(data.getGasFixedCredit());
                        reqPickCyrOrderDelist.setOilFixedCredit(data.getOilFixedCredit());
                    }
                } else {
                    reqPickCyrOrderDelist.setHaveSupportSdOilCard("0");
                }
                reqPickCyrOrderDelist.setUserCouponIds(data.userCouponIds);
                reqPickCyrOrderDelist.setCarrierPolicyFlag(data.carrierPolicyFlag);

                reqPickCyrOrderDelist.setPolicyCouponId(data.policyMoneyCouponId);
                rspBaseOrderRequest = reqPickCyrOrderDelist;
            }
        }

        // Every path through the two if/else levels assigns this variable, so the returned request
        // is never left unassigned.
        return rspBaseOrderRequest;
    }

    /**
     * 查询当前登录司机是否关联保险公司/货代公司
     */
    public void checkHasOtherBankcard(String orderId){
        // Only the order id is sent.
        ReqCheckHasOtherBankcard reqCheckHasOtherBankcard = new ReqCheckHasOtherBankcard();
        reqCheckHasOtherBankcard.setOrderId(orderId);
        // The response is acted on only when its resultCode is exactly "2222". rsp.success() is
        // not consulted. Any other code produces no callback to the view.
        execute(true,reqCheckHasOtherBankcard, new IResult<BaseRsp<ServiceCharge>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ServiceCharge> rsp) throws Exception {
                if(TextUtils.equals("2222",rsp.getData().getResultCode())){
                    setValue("checkHasOtherBankcardSuccess",rsp);
                }
            }
        });
    }

    /**
     * 上传订单收款银行卡信息
     */
    public void bankcardCharge(ReqAddOrderOtherBankcardCharge charge){
        // Uploads an already-built charge object as given. Success publishes a key with no
        // payload, and a non-success response shows the server message.
        execute(true, charge, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if(rsp.success()){
                    setValue("bankcardChargeSuccess");
                }else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    public void queryAuthentication(String carrierPolicyFlag){
        // IResultSuccessNoFail supplies no failure handler here.
        execute(new ReqAuthentication(carrierPolicyFlag), new IResultSuccessNoFail<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // The view is notified only for a successful response whose data is present and
                // whose resultMsg is non-empty. In every other case nothing is published.
                if(rsp.success() && rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getResultMsg())){
                    setValue("showCoupnUISuccess",rsp.getData().getResultMsg());
                }
            }
        });
    }

}
