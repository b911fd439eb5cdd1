/*
 * Depending on type, runs a carrier vehicle-ownership check, a threshold warning check and a
 * bond-money query on an observable, then acts on the single response that ended the chain. Each
 * sendRequest is called synchronously inside subscribe. A later step runs only when the earlier
 * one succeeded and, for the warning, returned type "1". The emitted response is therefore the
 * first failure, the warning result or the bond money. The view model and pick data given to the
 * constructor are shared by every call, including the retry started from the warning dialog.
 */
package com.zalravo.plugin.order.source.pick.model.action;

import android.text.TextUtils;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.EBondMoney;
import com.zalravo.plugin.order.source.pick.entity.EWarningType;
import com.zalravo.plugin.order.source.pick.model.request.ReqCarrierBondMoney;
import com.zalravo.plugin.order.source.pick.model.request.ReqCarrierThreshildWarning;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierVehicleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CheckWarningMenonyAction {

    private UIPickData pickData;
    private BaseViewModel viewModel;

    public CheckWarningMenonyAction(BaseViewModel viewModel, UIPickData pickData) {
        this.viewModel = viewModel;
        this.pickData = pickData;
    }


    /**
     * 预警检查后查询保证金
     *
     * @param type 1 先查车辆归属再查预警，2 只查预警，其他直接查保证金
     */
    public void sendRequest(int type, IResultSuccess<EBondMoney> onVerifyWarningMoneyListener) {
        // The bond request is built from pickData up front but sent only if the chain reaches it.
        // Example: with type 2 and warning type "2", the warning response is emitted and the bond
        // request is never sent.
        Observable<BaseRsp<ResultData>> just = Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                ReqCarrierBondMoney carrierBondMoney = new ReqCarrierBondMoney();
                carrierBondMoney.setOrderId(pickData.orderId);
                carrierBondMoney.setHeavy(pickData.bacthWeight);
                carrierBondMoney.setCarrierBidingMoney(pickData.carrierBidingMoney);
                BaseRsp response;
                if (type == 1) {
                    // If the ownership check fails, its response is emitted as it is, and the
                    // callback below toasts its message.
                    ReqQueryCarrierVehicleOwner vehicleOwner = new ReqQueryCarrierVehicleOwner(pickData.orderId, pickData.vehicle.getPlateNumber());
                    response = vehicleOwner.sendRequest();
                    if (response.success()) {
                        response = new ReqCarrierThreshildWarning().sendRequest();
                        if (response.success() && TextUtils.equals("1", ((EWarningType) response.getData()).getWarningType())) {
                            response = carrierBondMoney.sendRequest();
                        }
                    }

                } else if (type == 2) {
                    response = new ReqCarrierThreshildWarning().sendRequest();
                    if (response.success() && TextUtils.equals("1", ((EWarningType) response.getData()).getWarningType())) {
                        response = carrierBondMoney.sendRequest();
                    }
                } else {
                    response = carrierBondMoney.sendRequest();
                }


                emitter.onNext(response);
                emitter.onComplete();
            }
        });
        // Dispatches on the data type of the emitted response. EWarningType data means the chain
        // stopped at the warning step, and EBondMoney data means the bond query ran.
        viewModel.execute(false, just, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> response) throws Exception {
                if (!response.success()) {
                    viewModel.showDialogToast(response.getMsg());
                    return;
                }
                ResultData data = response.getData();
                if (data instanceof EWarningType) {
                    EWarningType warningType = (EWarningType) data;
                    if (TextUtils.equals("2", warningType.getWarningType())) {

                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("提示");
                        dialogBuilder.setMessage(warningType.getResultMsg());
                        dialogBuilder.setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            // Retrying with type 3 falls into the final else branch of subscribe,
                            // so the confirmed retry goes straight to the bond query and cannot
                            // raise the same warning again.
                            sendRequest(3, onVerifyWarningMoneyListener);
                        });
                        viewModel.showDialog(dialogBuilder);

                    } else if (TextUtils.equals("3", warningType.getWarningType())) {
                        // Warning type "3" only shows the message and never calls the listener, so
                        // the pick flow stops here; any other warning type is ignored.
                        viewModel.showDialogToast(warningType.getResultMsg());
                    }
                } else if (data instanceof EBondMoney) {
                    onVerifyWarningMoneyListener.onSuccess((EBondMoney) data);
                }

            }
        });
    }
}
