/*
 * Extends the login flow with register-or-login and SMS code sending. registeOrLogin routes its
 * response through the inherited onSuccess, so it gets the same device check and error branching
 * as password login. Code sending reports through onSendCode under the key onSendCodeRelust. A
 * fixed list of eight result codes is published as onOpenotherApp instead of a toast.
 * showImageVerifyCode first checks whether an image code is needed and only then sends the SMS.
 */
package com.zalravo.user.login.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.user.model.entity.ReqRegisterActivityEntry;
import com.zalravo.user.model.entity.RspRegisterActivityEntry;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;

public class LoginCodeModel extends LoginModel {


    public void registeOrLogin(final ReqRegisteOrLogin reg) {
        // sendRequest runs inside the Observable, so the call happens when execute subscribes, and
        // passing this makes LoginModel.onSuccess handle the result.
        execute(false, Observable.create(e -> {
            e.onNext(reg.sendRequest());
            e.onComplete();
        }), this);
    }

    @Override
    public void onShowImageVerifyCode(ReqSendCode req) {
        setValue("onShowImageVerifyCode", req);
    }

    @Override
    public void onSendCode(boolean isSend, String message) {
        setValue("onSendCodeRelust", isSend, message);
    }

    public void queryRegisterActivityEntry() {
        execute(new ReqRegisterActivityEntry(), new IResultSuccess<BaseRsp<RspRegisterActivityEntry>>() {
            @Override
            public void onSuccess(BaseRsp<RspRegisterActivityEntry> rspRegisterActivityEntryBaseRsp) throws Exception {
                // An unsuccessful response is dropped without any message.
                if (rspRegisterActivityEntryBaseRsp.success()) {
                    setValue("onRegisterActivityEntrySuccess", rspRegisterActivityEntryBaseRsp.getData());
                }
            }
        });
    }

    /**
     * The device-check SMS success reaches the code screen's onSendAuthenticationCodeSuccess.
     */
    @Override
    public void onSendAuthenticationCodeSuccess(ELogin login) {
        setValue("onSendAuthenticationCodeSuccess", login);
    }

    @Override
    public void sendVerifyCode(ReqSendCode req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // The request type, not a server message, is passed as the second argument on
                    // both success and failure.
                    onSendCode(true, req.getType());
                } else {
                    // For these eight codes, failure is reported first, then the code itself is
                    // published instead of a toast.
                    if (Arrays.asList("MC300356", "MC300307", "MC300308", "MC300309", "MC300311", "MC300312", "MC300313", "MC300306").contains(rsp.getData().getResultCode())) {
                        onSendCode(false, req.getType());
                        setValue("onOpenotherApp", rsp.getData().getResultCode());
                    } else {
                        showDialogToast(rsp.getMsg());
                        onSendCode(false, req.getType());
                    }
                }
            }

            @Override
            public void onFail(HandleException ex) {
                showDialogToast(ex.getMsg());
                onSendCode(false, req.getType());
            }
        });
    }

    @Override
    public void showImageVerifyCode(ReqSendCode reqSendCode) {
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> e) throws Exception {
                // The check and the send run one after the other in the same subscription. If the
                // check succeeds and reports no image is needed, the send response replaces it;
                // otherwise the check response is emitted as is.
                BaseRsp<EShowVerifyCode> bas = new ReqShowVerifyCode(reqSendCode.getMobile()).sendRequest();
                if (bas.success() && bas.getData().noShow()) {
                    // The raw casts let both response types pass through the one emitter typed for
                    // ResultData.
                    bas = (BaseRsp) reqSendCode.sendRequest();
                }
                e.onNext((BaseRsp) bas);
                e.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    ResultData resultData = resultDataBaseRsp.getData();
                    // The data type tells which response was emitted. An EShowVerifyCode means no
                    // SMS went out, and the image prompt opens only when it says to show. Other
                    // data comes from the send, so it counts as sent.
                    if (resultData instanceof EShowVerifyCode) {
                        if (((EShowVerifyCode) resultData).show()) {
                            onShowImageVerifyCode(reqSendCode);
                        }
                    } else {
                        onSendCode(true, reqSendCode.getType());
                    }
                } else {
                    // Unlike sendVerifyCode, no onSendCode(false) is reported here, so a screen
                    // waiting on that callback hears nothing on failure.
                    if (Arrays.asList("MC300356", "MC300307", "MC300308", "MC300309", "MC300311", "MC300312", "MC300313", "MC300306").contains(resultDataBaseRsp.getData().getResultCode())) {
                        setValue("onOpenotherApp", resultDataBaseRsp.getData().getResultCode());
                    } else {
                        showDialogToast(resultDataBaseRsp.getMsg());
                    }
                }
            }
        });
    }

}
