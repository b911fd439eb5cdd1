/*
 * Requests LBS status and attaches the logged-in user's mobile number, which is read when
 * buildParam runs rather than at construction.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqLBSStatus extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqLBSStatus() {
        super("mms-app/lbs/getLBSStatus");
    }

    String mobile;

    @Override
    public Object buildParam() {
        // With no login, mobile keeps its prior value, which is null on a fresh request.
        ELogin login = CommServer.getUserServer().getLogin();
        if(login != null){
            mobile  = login.getMobile();
        }
        return super.buildParam();
    }
}
