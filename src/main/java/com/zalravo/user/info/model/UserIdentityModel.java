/*
 * Submits an identity authentication request and handles its result in the same object, which
 * serves as the request's callback. Success shows a one-button dialog, and result code MC300034
 * shows a two-button dialog offering retry or a support call. Every other rejected response, and
 * every failed request, shows a toast.
 */
package com.zalravo.user.info.model;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.user.model.entity.ReqIndentityAuthent;

public class UserIdentityModel extends BaseViewModel implements IResult<BaseRsp<ResultData>> {

    public void saveAuthentication(boolean isCyr, ReqIndentityAuthent reqIndentityAuthent) {
        // isCyr picks which builder prepares the request; since this model is the callback,
        // onSuccess and onFail below handle every call.
        execute(false, isCyr ? reqIndentityAuthent.buildCyr() : reqIndentityAuthent.buildOther(), this);
    }

    @Override
    public void onSuccess(BaseRsp<ResultData> data) throws Exception {

        if (data.success()) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(data.getMsg());
            builder.setHideCancel(true);
            builder.setOKText("确定");
            // onAuthenticationSucess is posted only once the user taps OK, not when the response
            // arrives.
            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    setValue("onAuthenticationSucess");
                }
            });
            showDialog(builder);
        } else if (TextUtils.equals("MC300034", data.getData().getResultCode())) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(data.getMsg());
            builder.setOKText("联系客服");
            builder.setCancelTextListener("重新输入", new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    setValue("onAuthenticationError");
                }
            });
            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    PhoneUtil.callPhone(AppCacheManager.getApplication(), "400-000-0000");
                }
            });
            showDialog(builder);
        } else {
            // Any other rejected response only shows the server message; no event key is posted.
            showDialogToast(data.getMsg());
        }
    }

    @Override
    public void onFail(HandleException e) {
        showDialogToast(e.getMsg());
    }

}
