package com.zalravo.comm.data;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import io.reactivex.Observable;

/**
 * SMS code steps shared by the screens that send and check codes; the screens hear of the
 * results through the on… hooks.
 */
public class SMSCodeModel extends BaseViewModel {

    /**
     * Sends the code right away unless the mobile must pass the image code first.
     */
    public void showImageVerifyCode(ReqSendCode req) {
        // The check runs for every mobile; only its reply decides whether the image code is asked
        // first.
        execute(false, new ReqShowVerifyCode(req.getMobile()), new IResultSuccess<BaseRsp<EShowVerifyCode>>() {
            @Override
            public void onSuccess(BaseRsp<EShowVerifyCode> rsp) throws Exception {
                // A successful reply without the image flag goes straight to sending; with the
                // flag, the screen gets the request back to ask for the image code.
                if (rsp.success() && rsp.getData().noShow()) {
                    sendVerifyCode(req);
                } else if (rsp.success()) {
                    onShowImageVerifyCode(req);
                } else {
                    // A failed reply only shows its message; no hook is called.
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Unlike the other steps, every outcome reaches onSendCode: true on success, false with the
     * message on a failed reply or an error.
     */
    public void sendVerifyCode(ReqSendCode req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (!rsp.success()) {
                    showDialogToast(rsp.getMsg());
                }
                onSendCode(rsp.success(), rsp.getMsg());
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
                onSendCode(false, e.getMsg());
            }
        });
    }

    /**
     * Only a successful check reaches the screen; a failed reply only shows its message, and an
     * error reaches no hook.
     */
    public void checkVerifyCode(ReqCheckCode req) {
        execute(false, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    onCheckSuccess();
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Returns the request's task without running it here; the caller subscribes and handles the
     * reply itself.
     */
    public Observable<BaseRsp<ResultData>> getCheckVerifyCode(ReqCheckCode req) {
        return req.getTask();
    }

    /**
     * The hooks do nothing here; screens override the ones they need.
     */
    public void onSendCode(boolean isSend, String msg) {
    }

    public void onShowImageVerifyCode(ReqSendCode req) {
    }

    public void onCheckSuccess() {
    }
}
