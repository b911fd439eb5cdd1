/*
 * Request to the QR-code index endpoint that sends a key code, a fixed app name type of "2" and
 * the SSO token of the current login.
 */
package com.zalravo.user.info.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqWebLogin extends BaseNewRequest<BaseRsp<ResultData>> {

    String appNameType = "2";
    String keyCode;
    String ssoToken;

    public ReqWebLogin(String keyCode) {
        super("mms-app/qrCodeController/toQrCodeIndex");
        this.keyCode = keyCode;
    }

    @Override
    public Object buildParam() {
        // The token is read when the parameters are built, not in the constructor, so it reflects
        // the login at send time; with no login, ssoToken stays null.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            ssoToken = login.getSsoTokenId();
        }
        return super.buildParam();
    }
}
