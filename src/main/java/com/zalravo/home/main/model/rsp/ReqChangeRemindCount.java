/*
 * Request to the changeRemindCount endpoint that carries the logged-in user's id and expects a
 * plain ResultData in reply.
 */
package com.zalravo.home.main.model.rsp;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.ResultData;

public class ReqChangeRemindCount extends BaseNewRequest<ResultData> {

    String userId;

    public ReqChangeRemindCount() {
        super("mms-app/heavyTruck/trainMaterial/changeRemindCount");
    }


    @Override
    public Object buildParam() {
        // Expects a current login. userId is filled here, at build time, before the superclass
        // builds the parameters, so it reflects whoever is signed in when the request is sent.
        ELogin login = CommServer.getUserServer().getLogin();
        userId = login.getUserId();
        return super.buildParam();
    }
}
