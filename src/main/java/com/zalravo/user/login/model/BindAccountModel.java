/*
 * Asks the server for the Wx login status. A successful response publishes its data under
 * "onWxLoginStatus". A transport failure or an unsuccessful response ends in a dialog toast, and
 * the unsuccessful case uses the result message inside the response data.
 */
package com.zalravo.user.login.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.login.entity.WxLoginStatus;
import com.zalravo.user.login.req.ReqWxLoginStatus;

public class BindAccountModel extends LoginModel {
    public void getWxLoginStatus(ReqWxLoginStatus req) {
        execute(req, new IResult<BaseRsp<WxLoginStatus>>() {
            @Override
            public void onFail(HandleException ex) {
                showDialogToast(ex.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<WxLoginStatus> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("onWxLoginStatus", baseRsp.getData());
                } else {
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        });
    }
}
