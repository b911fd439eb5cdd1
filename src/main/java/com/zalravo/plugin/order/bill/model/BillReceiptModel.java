/*
 * Decides whether a receipt can be paid to a bank card, and loads the owner's cards. isAddBank and
 * isCanSelectBank run blocking requests one after another inside Observable.create. Each step runs
 * only when the previous one succeeded with the expected flags, and only the last response fetched
 * is emitted. The success handler then checks the runtime type of that response's data to learn
 * which check stopped the chain, and shows a toast, a dialog or a setValue event.
 */
package com.zalravo.plugin.order.bill.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.bill.entity.EBCACDictConfig;
import com.zalravo.plugin.order.bill.entity.EBank;
import com.zalravo.plugin.order.bill.entity.ECheckReceiveUserInfo;
import com.zalravo.plugin.order.bill.entity.EUserAccountFlag;
import com.zalravo.plugin.order.bill.model.request.ReqCheckCarryUserAccount;
import com.zalravo.plugin.order.bill.model.request.ReqCheckReceiveUserInfo;
import com.zalravo.plugin.order.bill.model.request.ReqQueryBCACDictConfig;
import com.zalravo.plugin.order.bill.model.request.ReqQueryOwnerCardList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class BillReceiptModel extends BaseViewModel {

    public void queryRBankList() {
        // Both failure paths, a thrown error in onFail and an unsuccessful response, still publish
        // an empty list. The view therefore always receives onShowBankListSuccess and can clear
        // its list.
        execute(false, new ReqQueryOwnerCardList(), new IResult<BaseRsp<PageList<EBank>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onShowBankListSuccess", new ArrayList<>());
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<EBank>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onShowBankListSuccess", rsp.getData().getRootArray());
                } else {
                    setValue("onShowBankListSuccess", new ArrayList<>());
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Checks account arrears, then user info status, then loads the bank dictionary config.
     */
    public void isAddBank(String orderId) {
        // Example: if the account check succeeds with flag "1", the chain stops there,
        // EUserAccountFlag data is emitted, and the handler shows the arrears toast. With flag
        // "0", examineNewType "3" and a userinfoFlag other than "4", the dictionary config is
        // fetched and emitted instead.
        execute(true, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                BaseRsp rsp = new ReqCheckCarryUserAccount(orderId).sendRequest();
                // The cast relies on a successful account check returning EUserAccountFlag data.
                if (rsp.success() && TextUtils.equals("0", ((EUserAccountFlag) rsp.getData()).getCarryUserAccountFlag())) {
                    rsp = new ReqCheckReceiveUserInfo(orderId).sendRequest();
                    if (rsp.success() && TextUtils.equals("3", ((ECheckReceiveUserInfo) rsp.getData()).getExamineNewType())
                            && !TextUtils.equals("4", ((ECheckReceiveUserInfo) rsp.getData()).getUserinfoFlag())) {
                        rsp = new ReqQueryBCACDictConfig().sendRequest();
                    }
                }
                // Exactly one response is emitted; responses from earlier stages are discarded
                // once replaced.
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // An unsuccessful response from any stage ends here with that stage's message.
                if (!rsp.success()) {
                    showDialogToast(rsp.getMsg());
                    return;
                }

                ResultData data = rsp.getData();
                // Account-flag data means the first check stopped the chain. Flag "1" gets the
                // fixed arrears text, and any other flag shows the server's result message.
                if (data instanceof EUserAccountFlag) {
                    EUserAccountFlag userAccountFlag = (EUserAccountFlag) data;
                    if (TextUtils.equals("1", userAccountFlag.getCarryUserAccountFlag())) {
                        showDialogToast("您存在欠款，无法收款至银行卡");
                    } else {
                        showDialogToast(userAccountFlag.getResultMsg());
                    }
                } else if (data instanceof ECheckReceiveUserInfo) {
                    ECheckReceiveUserInfo userInfo = (ECheckReceiveUserInfo) data;
                    if (TextUtils.equals("4", userInfo.getUserinfoFlag())) {
                        showDialogToast("应国家税务局要求，需要在个人中心完成人脸识别后方可选择银行卡结算，感谢你的支持和理解。\n 信息补录:个人中心->继续完善");
                    } else if (TextUtils.equals("4", userInfo.getExamineNewType())
                            || TextUtils.equals("2", userInfo.getExamineNewType())) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setMessage("您的资料还未完善，暂时无法选择银行卡结算，请您尽快完善");
                        builder.setOKTextListener("去完善", new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The OK button only emits gotoUserAuthentActivity; the observer
                                // performs the navigation.
                                setValue("gotoUserAuthentActivity");
                            }
                        });
                        showDialog(builder);
                    } else {
                        showDialogToast("您的补录资料正在审核中，我们将尽快审核完毕，请耐心等待");
                    }
                } else if (data instanceof EBCACDictConfig) {
                    // Reaching the dictionary config means both checks passed, so its inner data
                    // is published for the add-bank screen.
                    setValue("onSelectAddBankSuccess", ((EBCACDictConfig) data).getData());
                } else {
                    // This is the fallback for any other data type and shows that data's result
                    // message.
                    showDialogToast(data.getResultMsg());
                }
            }
        });
    }

    /**
     * Runs the same first two checks as isAddBank without the dictionary request. The passing case
     * is detected in the handler, and the chosen bank is passed through unchanged.
     */
    public void isCanSelectBank( String orderId, EBank data) {
        execute(true, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                BaseRsp rsp = new ReqCheckCarryUserAccount(orderId).sendRequest();
                if (rsp.success() && TextUtils.equals(
                        "0", ((EUserAccountFlag) rsp.getData()).getCarryUserAccountFlag())) {
                    // The user-info check runs only after the account check succeeds with flag
                    // "0"; otherwise the account response is emitted as is.
                    rsp = new ReqCheckReceiveUserInfo(orderId).sendRequest();
                }
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (!rsp.success()) {
                    showDialogToast(rsp.getMsg());
                } else {
                    ResultData resultData = rsp.getData();
                    // The types are checked in the reverse order from isAddBank. The result is the
                    // same because data is exactly one of the two types.
                    if (resultData instanceof ECheckReceiveUserInfo) {
                        ECheckReceiveUserInfo userInfo = (ECheckReceiveUserInfo) resultData;
                        // This is the same condition isAddBank uses to continue. Here it publishes
                        // the caller's bank under onSelectBankSuccess and skips the messages
                        // below.
                        if (TextUtils.equals("3", userInfo.getExamineNewType())
                                && !TextUtils.equals("4", userInfo.getUserinfoFlag())) {
                            setValue("onSelectBankSuccess",data);
                            return;
                        }
                        // The message branches below mirror isAddBank: userinfoFlag "4" first,
                        // then examineNewType "4" or "2", then pending review.
                        if (TextUtils.equals("4", userInfo.getUserinfoFlag())) {
                            showDialogToast("应国家税务局要求，需要在个人中心完成人脸识别后方可选择银行卡结算，感谢你的支持和理解。\n 信息补录:个人中心->继续完善");
                        } else if (TextUtils.equals("4", userInfo.getExamineNewType())
                                || TextUtils.equals("2", userInfo.getExamineNewType())) {
                            DialogBuilder builder = new DialogBuilder();
                            builder.setMessage("您的资料还未完善，暂时无法选择银行卡结算，请您尽快完善");
                            builder.setOKTextListener("去完善", new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    setValue("gotoUserAuthentActivity");
                                }
                            });
                            showDialog(builder);
                        } else {
                            showDialogToast("您的补录资料正在审核中，我们将尽快审核完毕，请耐心等待");
                        }
                    } else if (resultData instanceof EUserAccountFlag) {
                        EUserAccountFlag userAccountFlag = (EUserAccountFlag) resultData;
                        if (TextUtils.equals("1", userAccountFlag.getCarryUserAccountFlag())) {
                            showDialogToast("您存在欠款，无法收款至银行卡");
                        } else {
                            showDialogToast(userAccountFlag.getResultMsg());
                        }
                    }
                }
            }
        });
    }
}
