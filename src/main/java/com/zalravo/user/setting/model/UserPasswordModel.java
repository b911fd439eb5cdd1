/*
 * View model for password screens. It reuses SMSCodeModel's code sending and turns each callback
 * into a named event through setValue, which the screen observes. savePassword sends a ReqPassword
 * and maps the reply onto one of three events or a toast.
 */
package com.zalravo.user.setting.model;

import android.text.TextUtils;

import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class UserPasswordModel extends SMSCodeModel {


    @Override
    public void onSendCode(boolean b, String s) {
        setValue("onSendCodeSuccess", b, s);
    }

    @Override
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        setValue("onShowImageVerifyCode", reqSendCode);
    }

    @Override
    public void onCheckSuccess() {
        setValue("onCheckSuccess");
    }

    public void savePassword(ReqPassword req) {
        execute(false, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onSaveSuccess",baseRsp.getMsg());
                } else {
                    // A refusal is split three ways, checked in order: code MI300040, then a
                    // result message containing MI300041, then a toast with the server message for
                    // anything else. The code check comes before the data's message is read.
                    if (TextUtils.equals("MI300040", baseRsp.getCode())) {
                        //账号被停用
                        setValue("onSaveError", baseRsp.getMsg());
                    } else {
                        if (baseRsp.getData().getResultMsg().contains("MI300041")) {  //解除绑定
                            setValue("onSaveErrorDis", baseRsp.getMsg());
                        } else {
                            showDialogToast(baseRsp.getMsg());
                        }
                    }
                }
            }
        });
    }
}
