/*
 * Request for the openLBS path, replying with a BaseRsp of ResultData. It copies the logged-in
 * user's mobile number into its mobile field while its parameters are built.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqOpenLBS extends BaseNewRequest<BaseRsp<ResultData>> {

    String mobile;
    public ReqOpenLBS() {
        super("mms-app/lbs/openLBS");
    }

    @Override
    public Object buildParam() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // With no login, mobile stays null. It is assigned before super.buildParam, so it already
        // holds its value when the parent runs.
        if (eLogin != null) {
            mobile = eLogin.getMobile();
        }
        return super.buildParam();
    }
}
