/*
 * Relays SMS-code callbacks from SMSCodeModel to observers under fixed keys and submits a password
 * request. save() sorts the response into four outcomes, tested in this order: success, the
 * top-level code MI300040, a data result message containing MI300041, and everything else, which
 * becomes a dialog toast.
 */
package com.zalravo.user.login.model;

import android.text.TextUtils;

import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.user.setting.model.ReqPassword;

public class ForgetModel extends SMSCodeModel {

    @Override
    public void onShowImageVerifyCode(ReqSendCode req) {
        setValue("onShowImageVerifyCode", req);
    }

    @Override
    public void onSendCode(boolean isSend, String message) {
        setValue("onSendCode", isSend, message);
    }

    @Override
    public void onCheckSuccess() {
        setValue("onCheckSuccess");
    }

    public void save(ReqPassword req) {
        execute(false, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    setValue("onSaveSuccess", resultDataBaseRsp.getMsg());
                } else if (TextUtils.equals("MI300040", resultDataBaseRsp.getCode())) {
                    setValue("onSaveError", resultDataBaseRsp.getMsg());
                } else if (resultDataBaseRsp.getData().getResultMsg().contains("MI300041")) {
                    setValue("onSaveErrorDis", resultDataBaseRsp.getMsg());
                } else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }
}
