/*
 * Sends account and identity-verification requests through the inherited execute and decides what
 * each reply produces. A successful reply is published with setValue under a string event key,
 * sometimes together with the request that caused it. A failure shows a dialog toast. getOrcInfo
 * is the one method that returns its result to a callback passed by the caller rather than through
 * setValue. The methods share no state, so they can be called in any order.
 */
package com.zalravo.user.account.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.OrcInfo;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.livecard.ReqOcrInfo;
import com.zalravo.plugin.order.source.pick.model.ReCheckRiskFaceRecord;
import com.zalravo.plugin.order.source.pick.model.RspCheckRiskFaceRecord;
import com.zalravo.user.account.req.AccountInfoBean;
import com.zalravo.user.account.req.AccountInfoList;
import com.zalravo.user.account.req.ReqAccountInfo;
import com.zalravo.user.account.req.ReqAuthenticationAddIDcard;
import com.zalravo.user.account.req.ReqFaceRecognition;
import com.zalravo.user.account.req.ReqPwdMember;

public class AccountModel  extends BaseViewModel {

    public void faceRecognition(ReqFaceRecognition rep) {
        // faceReason is overwritten with "12" on every call, so any value the caller set on the
        // request is replaced before sending.
        rep.faceReason = "12";
        execute(true, rep, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException throwable) {
                // Errors raised by the request itself only show the exception message; nothing is
                // published, so observers of onFaceRecognition get no event.
                showDialogToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // The whole response is published without checking success(), so the receiver has
                // to inspect the outcome itself.
                setValue("onFaceRecognition", rsp);
            }
        });
    }

    public void memberAuthAddIdCard(ReqAuthenticationAddIDcard rep) {
        execute(true, rep, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException throwable) {
                showDialogToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // The original request is sent along with the response so the receiver still has
                // the ID card data it submitted.
                setValue("onAuthenticationAddIDcardSuccess", rsp, rep);
            }
        });
    }

    public void checkRiskFaceRecord(String realName, ReqAuthenticationAddIDcard rep) {
        // Only realName goes into the outgoing request; rep is not sent and is only passed through
        // to the success event.
        execute(false,  new ReCheckRiskFaceRecord(realName), new IResult<BaseRsp<RspCheckRiskFaceRecord>>() {
            @Override
            public void onFail(HandleException throwable) {
                showDialogToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RspCheckRiskFaceRecord> rsp) throws Exception {
                // On a non-success reply the error text is read from getData(), so the message
                // travels in the response body rather than in an exception.
                if (rsp.success()) {
                    setValue("onCheckRiskFaceRecordSuccess",rsp.getData(), rep);
                }
                else showDialogToast(rsp.getData().getResultMsg());
            }
        });
    }

    public void getFaceInfo(ReqAuthenticationAddIDcard rep) {
        // A new request is built that copies only the name and number from the ID card request.
        ReqFaceInfo req = new ReqFaceInfo();
        req.setIdCardName(rep.getIdCardName());
        req.setIdCardNo(rep.getIdCardNo());
        execute(false, req, new IResult<BaseRsp<FaceInfo>>() {
            @Override
            public void onFail(HandleException throwable) {
                showDialogToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> rsp) throws Exception {

                // There are three outcomes: success publishes the FaceInfo; a result code of "600"
                // publishes onAuthAddIdCardFailed with no payload instead of a toast; any other
                // code shows its result message.
                if (rsp.success()) {
                    setValue("onAuthAddIdCardSuccess",rsp.getData());
                } else if (TextUtils.equals(rsp.getData().getResultCode(), "600")) {
                    setValue("onAuthAddIdCardFailed");
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    public void setNewPassword(ReqPwdMember rep) {
        execute(false, rep, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException throwable) {
                showDialogToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // The whole response is published here, while queryAccountInfo publishes only
                    // getData().
                    setValue("setNewPasswordSuccess",rsp);
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    public void queryAccountInfo(ReqAccountInfo request) {
        execute(false,request, new IResult<BaseRsp<AccountInfoList<AccountInfoBean>>>() {
            @Override
            public void onFail(HandleException throwable) {
                showDialogToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<AccountInfoList<com.zalravo.user.account.req.AccountInfoBean>> info) throws Exception {
                if (info.success()) {
                    // Only the payload list is published, not the wrapper response.
                    setValue("onQueryAccountInfoSuccess", info.getData());
                } else {
                    showDialogToast(info.getData().getResultMsg());
                }
            }
        });
    }

    public void getOrcInfo(IResultSuccess<OrcInfo> callback) {
        execute(true, new ReqOcrInfo(), new IResult<BaseRsp<OrcInfo>>() {
            @Override
            public void onFail(HandleException throwable) {
                showDialogToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<OrcInfo> rsp) throws Exception {
                // The callback runs only on success; every failure ends in a toast, so a caller
                // waiting on the callback hears nothing when the request fails.
                if (rsp.success())
                    callback.onSuccess(rsp.getData());
                else
                    showDialogToast(rsp.getData().getResultMsg());
            }
        });
    }
}
