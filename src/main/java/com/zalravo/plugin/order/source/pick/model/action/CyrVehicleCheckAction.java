/*
 * Runs two pre-pick checks on the chosen vehicle. Each check is an observable that sends its
 * requests synchronously inside subscribe and hands the final response to the view model's execute
 * callback. queryCheckRecords looks up review records and, when checkTypeOK() holds, the training
 * info. It routes review states to a confirm dialog, a navigation key or a toast, and unfinished
 * training to showTrainTip. queryVehicleCheck asks whether the vehicle owner must approve and
 * offers to send an approval request when they must. Neither method holds state, and each calls
 * the given success callback only when its check fully passes.
 */
package com.zalravo.plugin.order.source.pick.model.action;

import android.text.TextUtils;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.ECarBossCheck;
import com.zalravo.plugin.order.source.pick.entity.ECheckRecords;
import com.zalravo.plugin.order.source.pick.entity.ETrainInfo;
import com.zalravo.plugin.order.source.pick.model.request.ReqBossCarrierDriverVehicleCheck;
import com.zalravo.plugin.order.source.pick.model.request.ReqGoToApplicationMessage;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCheckRecords;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCteAccountInfo;
import com.zalravo.plugin.order.source.pick.model.request.ReqUpdateCheckRecords;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CyrVehicleCheckAction {
    /**
     * 查询审核记录，通过后再查询培训信息
     */
    public void queryCheckRecords(BaseViewModel baseViewModel, UIPickData pickData, IResultSuccess iResultSuccess) {
        // The records response is replaced by the training-info response only when it succeeded
        // and checkTypeOK() is true. Otherwise the records response itself is emitted, which is
        // why the callback must handle both ECheckRecords and ETrainInfo data.
        Observable<BaseRsp<ResultData>> just = Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                ReqQueryCheckRecords queryCheckRecords = new ReqQueryCheckRecords();
                queryCheckRecords.setOrderId(pickData.orderId);
                queryCheckRecords.setVehicleId(pickData.vehicle.getVehicleId());
                BaseRsp response = queryCheckRecords.sendRequest();
                // The cast relies on success() being tested first, so a failed response is never
                // cast to ECheckRecords.
                if (response.success() && ((ECheckRecords) response.getData()).checkTypeOK()) {
                    ReqQueryCteAccountInfo queryCteAccountInfo = new ReqQueryCteAccountInfo();
                    queryCteAccountInfo.setOrderId(pickData.orderId);
                    queryCteAccountInfo.setPlateNumber(pickData.vehicle.getPlateNumber());
                    response = queryCteAccountInfo.sendRequest();
                }
                emitter.onNext(response);
                emitter.onComplete();
            }
        });
        // A failed response at either step ends in a dialog toast with the server message.
        baseViewModel.execute(false, just, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> response) throws Exception {
                if (response.success()) {
                    ResultData data = response.getData();

                    if (data instanceof ECheckRecords) {
                        ECheckRecords checkRecords = (ECheckRecords) data;
                        String checkType = checkRecords.getCheckType();

                        // Check type "2" asks the user to confirm; on yes the records are updated
                        // and the training query is sent again, mirroring the first chain.
                        if (TextUtils.equals("2", checkType)) {
                            DialogBuilder dialogBuilder = new DialogBuilder();
                            dialogBuilder.setTitle("提示");
                            dialogBuilder.setMessage(data.getResultMsg());
                            dialogBuilder.setCancelText("否");
                            dialogBuilder.setOKText("是");
                            dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // This inner chain sends the update first and queries training
                                    // info only if the update succeeded, so a failed update's
                                    // message is the one that gets toasted.
                                    Observable<BaseRsp<ResultData>> just = Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                                            ReqUpdateCheckRecords updateCheckRecords = new ReqUpdateCheckRecords();
                                            updateCheckRecords.setVehicleId(pickData.vehicle.getVehicleId());
                                            BaseRsp rsp = updateCheckRecords.sendRequest();
                                            if (rsp.success()) {
                                                ReqQueryCteAccountInfo infoRequest = new ReqQueryCteAccountInfo();
                                                infoRequest.setOrderId(pickData.orderId);
                                                infoRequest.setPlateNumber(pickData.vehicle.getPlateNumber());
                                                rsp = infoRequest.sendRequest();
                                            }
                                            emitter.onNext(rsp);
                                            emitter.onComplete();
                                        }
                                    });
                                    baseViewModel.execute(false, just, new IResultSuccess<BaseRsp<ResultData>>() {
                                        @Override
                                        public void onSuccess(BaseRsp<ResultData> response) throws Exception {
                                            if (response.success()) {
                                                ResultData data = response.getData();

                                                // Any successful data other than ETrainInfo is
                                                // dropped without feedback.
                                                if (data instanceof ETrainInfo) {
                                                    ETrainInfo eTrainInfo = (ETrainInfo) data;
                                                    // Applies the same training test as the outer
                                                    // branch: unTrained "1" or "2" shows a tip dialog
                                                    // instead of continuing, and any other value passes
                                                    // the whole response to the caller.
                                                    if (TextUtils.equals(eTrainInfo.getUnTrained(), "1") || TextUtils.equals(eTrainInfo.getUnTrained(), "2")) {
                                                        showTrainTip(baseViewModel, data);
                                                    } else {
                                                        iResultSuccess.onSuccess(response);
                                                    }
                                                }
                                            } else {
                                                baseViewModel.showDialogToast(response.getMsg());
                                            }
                                        }
                                    });
                                }
                            });
                            baseViewModel.showDialog(dialogBuilder);

                        } else if (TextUtils.equals("3", checkType)) {
                            // Check type "3" publishes a key with no data and leaves the next step
                            // to its observer; any other type shows the record's result message.
                            baseViewModel.setValue("onQueryCheckRecordsLink");
                        } else {
                            baseViewModel.showDialogToast(data.getResultMsg());
                        }
                    } else if (data instanceof ETrainInfo) {
                        ETrainInfo eTrainInfo = (ETrainInfo) data;
                        // Reached when the records passed and the training query succeeded.
                        // Example: unTrained "0" calls iResultSuccess with the full BaseRsp, while
                        // "1" or "2" shows the tip and the caller is not notified.
                        if (TextUtils.equals(eTrainInfo.getUnTrained(), "1") || TextUtils.equals(eTrainInfo.getUnTrained(), "2")) {
                            showTrainTip(baseViewModel, data);
                        } else {
                            iResultSuccess.onSuccess(response);
                        }
                    }
                } else {
                    baseViewModel.showDialogToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Both callers invoke this only after checking that unTrained is "1" or "2", so the data is
     * known to be ETrainInfo. Type "1" offers to go to training by publishing onJumptoTrain before
     * the dialog closes. Type "2" shows an informational dialog with only a close button. In
     * neither case is the pick flow continued.
     */
    private void showTrainTip(BaseViewModel baseViewModel, ResultData data) {
        ETrainInfo eTrainInfo = (ETrainInfo) data;
        if (TextUtils.equals(eTrainInfo.getUnTrained(), "1")) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage(data.getResultMsg());
            dialogBuilder.setCancelText("关闭");
            dialogBuilder.setOKText("进入培训");
            dialogBuilder.setOkListener((dialog, which) -> {
                baseViewModel.setValue("onJumptoTrain");
                dialog.dismiss();
            });
            baseViewModel.showDialog(dialogBuilder);
        } else if (TextUtils.equals(eTrainInfo.getUnTrained(), "2")) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage(data.getResultMsg());
            dialogBuilder.setOKText("关闭");
            dialogBuilder.setHideCancel(true);
            dialogBuilder.setOkListener((dialog, which) -> {
                dialog.dismiss();
            });
            baseViewModel.showDialog(dialogBuilder);
        }
    }

    //车老板审核
    public void queryVehicleCheck(BaseViewModel baseViewModel, UIPickData pickData, IResultSuccess iResultSuccess) {
        // One request decides the outcome. Code "1" in the emitted response lets the pick
        // continue, "2" means the vehicle owner must approve first, and anything else is toasted.
        Observable<BaseRsp<ECarBossCheck>> just = Observable.create(new ObservableOnSubscribe<BaseRsp<ECarBossCheck>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ECarBossCheck>> emitter) throws Exception {
                ReqBossCarrierDriverVehicleCheck driverVehicleCheck = new ReqBossCarrierDriverVehicleCheck();
                driverVehicleCheck.setOrderId(pickData.orderId);
                driverVehicleCheck.setPlateNumber(pickData.vehicle.getPlateNumber());
                emitter.onNext(driverVehicleCheck.sendRequest());
                emitter.onComplete();
            }
        });
        baseViewModel.execute(false, just, new IResultSuccess<BaseRsp<ECarBossCheck>>() {
            @Override
            public void onSuccess(BaseRsp<ECarBossCheck> response) throws Exception {
                if (response.success()) {
                    ECarBossCheck carBossCheck = response.getData();
                    if (TextUtils.equals("2", carBossCheck.getCode())) {
                        //需要去审批
                        DialogBuilder dialog = new DialogBuilder();
                        dialog.setTitle("提示");
                        dialog.setMessage("您选择车牌号为" + carBossCheck.getPlateNumber() + "的车辆，使用该车辆摘单时，需要关联车老板审核通过后才能正常摘单，是否继续操作！");
                        dialog.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog1, int which) {
                                dialog1.dismiss();

                                // Apart from the order id, the approval request takes the vehicle
                                // id, plate, serial number (sent as driver mobile) and owner user
                                // id from the check result rather than from pickData.
                                ReqGoToApplicationMessage applicationMessage = new ReqGoToApplicationMessage();
                                applicationMessage.setOrderId(pickData.orderId);
                                applicationMessage.setVehicleId(carBossCheck.getVehicleId());
                                applicationMessage.setPlateNumber(carBossCheck.getPlateNumber());
                                applicationMessage.setDriverMobile(carBossCheck.getSerialNumber());
                                applicationMessage.setBossCarrierUserId(carBossCheck.getBossCarrierUserId());
                                // The reply's message is toasted whether or not it succeeded, and
                                // iResultSuccess is not called on this path.
                                baseViewModel.execute(false, applicationMessage, new IResultSuccess<BaseRsp<ResultData>>() {
                                    @Override
                                    public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                                        baseViewModel.showDialogToast(rsp.getMsg());
                                    }
                                });

                            }
                        });
                        baseViewModel.showDialog(dialog);


                    } else if (TextUtils.equals("1", carBossCheck.getCode())) {
                        // Unlike queryCheckRecords, success here hands the caller the pick data
                        // rather than the response.
                        iResultSuccess.onSuccess(pickData);
                    } else {
                        baseViewModel.showDialogToast(carBossCheck.getResultMsg());
                    }

                } else {
                    baseViewModel.showDialogToast(response.getMsg());
                }
            }
        });

    }
}
